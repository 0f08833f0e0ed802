// Stand-in for the merchant platform's backend: the store paths (shop image, coverage area, busy time, verification, printer, notices, fees).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendServer.Fail;
import static backend.BackendServer.SHOP_API;
import static backend.BackendServer.str;

/**
 * Works on the seed's "store" section: service points (status 0 pending, 1 passed, 2 refused), the
 * bookable hours, known printer SNs and notices. Uploaded files are kept in memory by name.
 */
class StoreRoutes {
    static void register(BackendServer s) {
        JsonObject store = s.seed.getAsJsonObject("store");
        JsonArray points = store.getAsJsonArray("addresses");
        List<String> hours = new ArrayList<>();
        for (JsonElement e : store.getAsJsonArray("hours")) hours.add(e.getAsString());
        Map<String, Set<String>> busy = new HashMap<>();
        Map<String, Integer> printerOwner = new HashMap<>();
        int[] nextId = {1000};

        s.route(SHOP_API + "aliSts/upload", r -> {
            BackendServer.Part file = r.files.get("file");
            if (file == null || file.data.length == 0) throw new Fail("请选择图片");
            String name = UUID.randomUUID().toString().replace("-", "") + ".jpg";
            s.uploads.put(name, file.data);
            return s.baseUrl() + "/upload/" + name;
        });
        s.route(SHOP_API + "shop/update", r -> {
            JsonObject shop = s.shopOf(r);
            String avatar = r.param("avatar");
            if (avatar == null || !s.uploads.containsKey(avatar.substring(avatar.lastIndexOf('/') + 1))) throw new Fail("图片不存在，请重新上传");
            shop.addProperty("avatar", avatar);
            JsonObject info = shop.deepCopy();
            for (String hidden : new String[]{"password", "identityType", "jpushId"}) info.remove(hidden);
            return info;
        });
        s.route(SHOP_API + "shop/areaList", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            Map<String, JsonArray> byCity = new LinkedHashMap<>();
            for (JsonElement e : points) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("shopId").getAsInt() == shopId) byCity.computeIfAbsent(str(p, "city"), c -> new JsonArray()).add(p);
            }
            JsonArray list = new JsonArray();
            byCity.forEach((city, addresses) -> {
                JsonObject o = new JsonObject();
                o.addProperty("city", city);
                o.add("addressList", addresses);
                list.add(o);
            });
            return list;
        });
        s.route(SHOP_API + "shop/saveShopAddress", r -> {
            JsonObject shop = s.shopOf(r);
            String city = r.param("city"), detail = r.param("detail");
            if (city == null || city.isEmpty()) throw new Fail("请选择城市");
            if (detail == null || detail.trim().isEmpty()) throw new Fail("请输入服务点详细地址");
            int range = r.intParam("serviceRange", 0);
            if (range <= 0 || range > 50000) throw new Fail("服务范围需在0到50公里之间");
            JsonObject p;
            if (r.param("id") != null) {
                p = point(points, r.intParam("id", 0), shop);
            } else {
                p = new JsonObject();
                p.addProperty("id", nextId[0]++);
                p.add("shopId", shop.get("id"));
                p.addProperty("partnerUserId", 0);
                points.add(p);
            }
            p.addProperty("city", city);
            p.addProperty("detail", detail.trim());
            p.addProperty("serviceRange", range);
            p.addProperty("status", 0);
            p.addProperty("remark", "");
            return null;
        });
        s.route(SHOP_API + "shop/removeShopAddress", r -> remove(points, point(points, r.intParam("id", 0), s.shopOf(r)), true));
        s.route(SHOP_API + "shop/removeShopAddressAprv", r -> remove(points, point(points, r.intParam("id", 0), s.shopOf(r)), false));
        s.route(SHOP_API + "shop/removeShopAddressById", r -> {
            JsonObject shop = s.shopOf(r);
            JsonObject body = r.json == null ? new JsonObject() : r.json.getAsJsonObject();
            List<JsonObject> passed = new ArrayList<>(), pending = new ArrayList<>();
            for (String key : new String[]{"addressList", "addressAprvList"}) {
                if (!body.has(key)) continue;
                for (JsonElement id : body.getAsJsonArray(key)) {
                    (key.equals("addressList") ? passed : pending).add(point(points, id.getAsInt(), shop));
                }
            }
            if (passed.isEmpty() && pending.isEmpty()) throw new Fail("没有可以删除的服务点数据");
            for (JsonObject p : passed) remove(points, p, true);
            for (JsonObject p : pending) remove(points, p, false);
            return null;
        });
        s.route(SHOP_API + "shop/shopSettingList", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            JsonArray list = new JsonArray();
            for (int d = 0; d < 7; d++) {
                String date = LocalDate.now().plusDays(d).toString();
                Set<String> set = busy.getOrDefault(shopId + "|" + date, new HashSet<>());
                JsonObject day = new JsonObject();
                day.addProperty("date", date);
                day.addProperty("busy", set.size() == hours.size());
                JsonArray times = new JsonArray();
                for (String h : hours) {
                    JsonObject t = new JsonObject();
                    t.addProperty("time", h);
                    t.addProperty("status", set.contains(h) ? 1 : 0);
                    times.add(t);
                }
                day.add("timeList", times);
                list.add(day);
            }
            return list;
        });
        s.route(SHOP_API + "shop/settings", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            String date = r.param("date");
            LocalDate day;
            try {
                day = LocalDate.parse(date);
            } catch (RuntimeException e) {
                throw new Fail("日期格式错误");
            }
            if (day.isBefore(LocalDate.now()) || day.isAfter(LocalDate.now().plusDays(6))) throw new Fail("只能设置近7天的繁忙时间");
            String times = r.param("times") == null ? "" : r.param("times");
            Set<String> set = new HashSet<>();
            for (String t : times.split(",")) {
                if (t.isEmpty()) continue;
                if (!hours.contains(t)) throw new Fail("时间不正确: " + t);
                set.add(t);
            }
            busy.put(shopId + "|" + date, set);
            return null;
        });
        s.route(SHOP_API + "shop/authentication", r -> {
            JsonObject shop = s.shopOf(r);
            int status = shop.get("status").getAsInt();
            if (status == 0) throw new Fail("认证审核中，请勿重复提交");
            if (status == 1) throw new Fail("店铺已认证");
            JsonObject auth = new JsonObject();
            for (String key : new String[]{"licenseImage", "companyName", "creditCode", "name", "idNo", "idAImage", "idBImage"}) {
                String v = r.param(key);
                if (v == null || v.trim().isEmpty()) throw new Fail("请完善认证资料");
                auth.addProperty(key, v.trim());
            }
            auth.addProperty("otherImage", r.param("otherImage") == null ? "" : r.param("otherImage"));
            if (!str(auth, "creditCode").matches("[0-9A-Z]{18}")) throw new Fail("统一社会信用代码格式不正确");
            if (!str(auth, "idNo").matches("\\d{17}[\\dXx]")) throw new Fail("身份证号格式不正确");
            shop.add("shopAuthentication", auth);
            shop.addProperty("status", 0);
            shop.addProperty("refuseReason", "");
            return null;
        });
        s.route(SHOP_API + "shopOrder/bindPrinter", r -> {
            JsonObject shop = s.shopOf(r);
            String sn = r.param("sn") == null ? "" : r.param("sn").trim();
            boolean known = false;
            for (JsonElement e : store.getAsJsonArray("printers")) known |= e.getAsString().equals(sn);
            if (!known) throw new Fail("绑定失败，请确认SN编号是否正确");
            Integer owner = printerOwner.get(sn);
            if (owner != null && owner != shop.get("id").getAsInt()) throw new Fail("该设备已绑定其他店铺");
            printerOwner.put(sn, shop.get("id").getAsInt());
            shop.addProperty("printDevice", sn);
            return null;
        });
        s.route(SHOP_API + "notice/page", r -> {
            s.shopOf(r);
            int pageNum = Math.max(r.intParam("pageNum", 1), 1), pageSize = Math.max(r.intParam("pageSize", 10), 1);
            List<JsonElement> all = new ArrayList<>();
            store.getAsJsonArray("notices").forEach(all::add);
            all.sort((a, b) -> str(b.getAsJsonObject(), "createDate").compareTo(str(a.getAsJsonObject(), "createDate")));
            JsonArray page = new JsonArray();
            for (int i = (pageNum - 1) * pageSize; i < Math.min(all.size(), pageNum * pageSize); i++) page.add(all.get(i));
            return page;
        });
    }

    /** The shop's own service point with this id; fails otherwise. */
    private static JsonObject point(JsonArray points, int id, JsonObject shop) {
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("id").getAsInt() == id && p.get("shopId").getAsInt() == shop.get("id").getAsInt()) return p;
        }
        throw new Fail("服务点不存在");
    }

    /** Removes a passed point (passed=true) or a pending/refused one; the wrong kind fails. */
    private static Object remove(JsonArray points, JsonObject p, boolean passed) {
        if ((p.get("status").getAsInt() == 1) != passed) throw new Fail(passed ? "该服务点尚未审核通过" : "该服务点已审核通过");
        if (passed && p.get("partnerUserId").getAsInt() != 0) throw new Fail("该服务点已绑定合伙人，请先解绑");
        points.remove(p);
        return null;
    }
}
