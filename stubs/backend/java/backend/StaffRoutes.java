// Stand-in for the merchant platform's backend: salespeople (workUser, saler) and customers (customUser) of a shop.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Salespeople (status 1 works for the shop, 0 has left), the shop's customers (each brought by
 * one salesperson, salerId) and their bills (type 1 order consumption, 2 QR payment), from the
 * seed's "staff" section. Counts and totals are worked out from the bills on every request.
 */
final class StaffRoutes {
    private StaffRoutes() {
    }

    static void register(BackendServer s) {
        JsonObject staff = s.seed.getAsJsonObject("staff");
        JsonArray salers = staff.getAsJsonArray("salers");
        JsonArray customers = staff.getAsJsonArray("customers");
        JsonArray bills = staff.getAsJsonArray("bills");
        String api = BackendServer.SHOP_API;

        s.route(api + "workUser/page", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject saler : objects(salers, o -> int0(o, "shopId") == shopId && int0(o, "status") == 1)) {
                list.add(tech(saler, customers, bills));
            }
            return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 15));
        });
        s.route(api + "workUser/workSum", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            return objects(salers, o -> int0(o, "shopId") == shopId && int0(o, "status") == 1).size();
        });
        s.route(api + "workUser/info", r -> tech(saler(salers, r, r.intParam("id", 0)), customers, bills));
        s.route(api + "workUser/status", r -> {
            JsonObject saler = saler(salers, r, r.intParam("id", 0));
            String remark = r.param("remark") == null ? "" : r.param("remark").trim();
            if (remark.isEmpty()) throw new BackendServer.Fail("请输入解约原因");
            saler.addProperty("status", 0);
            saler.addProperty("remark", remark);
            return null;
        });
        s.route(api + "saler/updateRate", r -> {
            JsonObject saler = saler(salers, r, r.intParam("id", 0));
            BigDecimal rate;
            try {
                rate = new BigDecimal(r.param("rate").trim());
            } catch (RuntimeException e) {
                throw new BackendServer.Fail("请输入提成比例");
            }
            if (rate.signum() <= 0 || rate.compareTo(BigDecimal.valueOf(100)) > 0) throw new BackendServer.Fail("提成比例需大于0且不超过100");
            saler.addProperty("rate", rate.stripTrailingZeros().toPlainString());
            return null;
        });
        s.route(api + "saler/customs", r -> {
            int salerId = saler(salers, r, r.intParam("workId", 0)).get("id").getAsInt();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objects(customers, o -> int0(o, "salerId") == salerId)) {
                JsonObject vo = totals(objects(bills, b -> int0(b, "userId") == int0(c, "userId") && int0(b, "salerId") == salerId),
                        "orderMoney", "orderCount", "orderDate");
                vo.add("displayName", c.get("displayName"));
                vo.add("phone", c.get("phone"));
                list.add(vo);
            }
            return page(list, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });
        s.route(api + "saler/order", r -> {
            int salerId = saler(salers, r, r.intParam("workId", 0)).get("id").getAsInt();
            int type = r.intParam("type", 1);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject b : bills(bills, o -> int0(o, "salerId") == salerId && int0(o, "type") == type, r)) {
                JsonObject c = find(customers, "userId", int0(b, "userId"));
                JsonObject vo = new JsonObject();
                vo.add("userName", c.get("displayName"));
                vo.add("userPhone", c.get("phone"));
                vo.add("orderMoney", b.get("money"));
                vo.add("orderNumber", b.get("orderNumber"));
                vo.add("orderDate", b.get("createDate"));
                vo.add("value", b.get("salerMoney"));
                vo.add("billRemark", b.get("remark"));
                list.add(vo);
            }
            return page(list, r.intParam("pageNo", 1), r.intParam("pageSize", 20));
        });

        s.route(api + "customUser/page", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            String keyword = r.param("phoneOrName") == null ? "" : r.param("phoneOrName").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : objects(customers, o -> int0(o, "shopId") == shopId)) {
                if (!BackendServer.str(c, "phone").contains(keyword) && !BackendServer.str(c, "displayName").contains(keyword)) continue;
                JsonObject vo = totals(objects(bills, b -> int0(b, "userId") == int0(c, "userId")), "sumDealMoney", "countOrder", "lastOrderDate");
                for (String key : new String[]{"userId", "displayName", "phone"}) vo.add(key, c.get(key));
                list.add(vo);
            }
            return page(list, r.intParam("pageNum", 1), r.intParam("pageSize", 15));
        });
        for (int type = 1; type <= 2; type++) {
            int billType = type;
            s.route(api + (type == 1 ? "customUser/orderListByUserId" : "customUser/billListByUserId"), r -> {
                JsonObject c = find(customers, "userId", r.intParam("userId", 0));
                if (c == null || int0(c, "shopId") != r.uid) throw new BackendServer.Fail("客户不存在");
                String keyword = r.param("keyword") == null ? "" : r.param("keyword").trim();
                List<JsonObject> list = new ArrayList<>();
                for (JsonObject b : bills(bills, o -> int0(o, "userId") == int0(c, "userId") && int0(o, "type") == billType, r)) {
                    JsonObject saler = find(salers, "id", int0(b, "salerId"));
                    String salerName = saler == null ? "" : BackendServer.str(saler, "userName");
                    if (!(salerName + BackendServer.str(b, "remark") + BackendServer.str(b, "orderNumber")).contains(keyword)) continue;
                    JsonObject vo = new JsonObject();
                    vo.addProperty("salerName", salerName);
                    for (String key : new String[]{"salerMoney", "createDate", "money", "remark"}) vo.add(key, b.get(key));
                    list.add(vo);
                }
                return page(list, r.intParam("pageNo", 1), r.intParam("pageSize", 15));
            });
        }
    }

    /** A salesperson of the caller's shop still at work; fails otherwise. */
    private static JsonObject saler(JsonArray salers, BackendServer.Req r, int id) {
        JsonObject saler = find(salers, "id", id);
        if (saler == null || int0(saler, "shopId") != r.uid || int0(saler, "status") != 1) throw new BackendServer.Fail("该销售不存在");
        return saler;
    }

    /** The salesperson as the app's Tech: profile, rate, customers and deal totals. */
    private static JsonObject tech(JsonObject saler, JsonArray customers, JsonArray bills) {
        int id = saler.get("id").getAsInt();
        JsonObject t = new JsonObject();
        for (String key : new String[]{"id", "userName", "avatar", "phone", "rate"}) t.add(key, saler.get(key));
        t.addProperty("customCount", objects(customers, o -> int0(o, "salerId") == id).size());
        List<JsonObject> own = objects(bills, b -> int0(b, "salerId") == id);
        t.addProperty("workOrderCount", own.stream().filter(b -> int0(b, "type") == 1).count());
        t.addProperty("payBillCount", own.stream().filter(b -> int0(b, "type") == 2).count());
        t.addProperty("totalBalance", sum(own, "salerMoney"));
        return t;
    }

    /** Order totals (money, count, last date) and QR payment totals of a customer's bills. */
    private static JsonObject totals(List<JsonObject> bills, String moneyKey, String countKey, String dateKey) {
        List<JsonObject> orders = new ArrayList<>(), payments = new ArrayList<>();
        for (JsonObject b : bills) (int0(b, "type") == 1 ? orders : payments).add(b);
        JsonObject vo = new JsonObject();
        vo.addProperty(moneyKey, sum(orders, "money"));
        vo.addProperty(countKey, orders.size());
        vo.addProperty(dateKey, orders.stream().map(b -> BackendServer.str(b, "createDate")).max(String::compareTo).orElse(""));
        vo.addProperty("payBillMoney", sum(payments, "money"));
        vo.addProperty("payBillCount", payments.size());
        return vo;
    }

    /** Bills matching the filter and the request's optional day range (start, end: yyyy-MM-dd), newest first. */
    private static List<JsonObject> bills(JsonArray bills, Predicate<JsonObject> filter, BackendServer.Req r) {
        String start = r.param("start"), end = r.param("end");
        List<JsonObject> list = objects(bills, b -> filter.test(b)
                && (start == null || BackendServer.str(b, "createDate").substring(0, 10).compareTo(start) >= 0)
                && (end == null || BackendServer.str(b, "createDate").substring(0, 10).compareTo(end) <= 0));
        list.sort(Comparator.comparing((JsonObject b) -> BackendServer.str(b, "createDate")).reversed());
        return list;
    }

    private static double sum(List<JsonObject> list, String key) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject o : list) total = total.add(o.get(key).getAsBigDecimal());
        return total.doubleValue();
    }

    private static List<JsonObject> page(List<JsonObject> list, int pageNum, int pageSize) {
        int from = Math.max(0, (pageNum - 1) * pageSize);
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + pageSize));
    }

    private static List<JsonObject> objects(JsonArray array, Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array) {
            if (filter.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    private static JsonObject find(JsonArray array, String key, int value) {
        List<JsonObject> found = objects(array, o -> int0(o, key) == value);
        return found.isEmpty() ? null : found.get(0);
    }

    private static int int0(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
