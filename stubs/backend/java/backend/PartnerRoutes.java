// Stand-in for the merchant platform's backend: the partner paths (partners and the service points they hold).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Partners and the shop's service points they hold. A partner belongs to a shop while it holds
 * at least one of the shop's points (a point's partnerUserId; 0 while free).
 */
class PartnerRoutes {

    static void register(BackendServer s) {
        JsonArray points = s.seed.getAsJsonObject("store").getAsJsonArray("addresses");
        JsonArray partners = s.seed.getAsJsonArray("partners");

        s.route(BackendServer.SHOP_API + "userPartner/partnerList", r -> {
            List<JsonObject> own = ofShop(points, id(s.shopOf(r)));
            JsonArray list = new JsonArray();
            for (JsonElement e : partners) {
                JsonObject vo = e.getAsJsonObject().deepCopy();
                JsonArray held = new JsonArray();
                for (JsonObject p : own) {
                    if (p.get("partnerUserId").getAsInt() == vo.get("userId").getAsInt()) {
                        JsonObject a = new JsonObject();
                        a.add("id", p.get("id"));
                        a.add("detail", p.get("detail"));
                        held.add(a);
                    }
                }
                vo.add("shopAddressList", held);
                if (held.size() > 0) list.add(vo);
            }
            return list;
        });

        // Gives free, passed points to a partner.
        s.route(BackendServer.SHOP_API + "userPartner/add", r -> {
            int userId = r.intParam("userId", 0);
            boolean known = false;
            for (JsonElement e : partners) known |= e.getAsJsonObject().get("userId").getAsInt() == userId;
            if (!known) throw new BackendServer.Fail("合伙人不存在");
            List<JsonObject> chosen = pick(points, s.shopOf(r), r.param("ids"));
            for (JsonObject p : chosen) {
                if (p.get("status").getAsInt() != 1) throw new BackendServer.Fail("服务点审核通过后才能绑定合伙人");
                int holder = p.get("partnerUserId").getAsInt();
                if (holder != 0 && holder != userId) throw new BackendServer.Fail("服务点" + BackendServer.str(p, "detail") + "已有合伙人");
            }
            for (JsonObject p : chosen) p.addProperty("partnerUserId", userId);
            return null;
        });

        // Frees the points; a partner left with none leaves the shop.
        s.route(BackendServer.SHOP_API + "userPartner/delete", r -> {
            JsonArray ids = new JsonArray();
            for (JsonObject p : pick(points, s.shopOf(r), r.param("ids"))) {
                p.addProperty("partnerUserId", 0);
                ids.add(p.get("id"));
            }
            return ids;
        });
    }

    private static int id(JsonObject shop) {
        return shop.get("id").getAsInt();
    }

    private static List<JsonObject> ofShop(JsonArray points, int shopId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : points) {
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The shop's points named by comma-separated ids; fails on none or an unknown one. */
    private static List<JsonObject> pick(JsonArray points, JsonObject shop, String ids) {
        if (ids == null || ids.trim().isEmpty()) throw new BackendServer.Fail("请选择服务点");
        List<JsonObject> own = ofShop(points, id(shop));
        List<JsonObject> list = new ArrayList<>();
        for (String id : ids.split(",")) {
            JsonObject found = null;
            for (JsonObject p : own) {
                if (p.get("id").getAsString().equals(id.trim())) found = p;
            }
            if (found == null) throw new BackendServer.Fail("服务点不存在");
            list.add(found);
        }
        return list;
    }
}
