// Stand-in for the merchant platform's backend: the service paths (service list, categories, shelf and order).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The shop's services: list by category and order, shelf state, saved order. */
class ServiceRoutes {

    static void register(BackendServer s) {
        JsonArray services = s.seed.getAsJsonArray("services");
        JsonArray types = s.seed.getAsJsonArray("serviceTypes");

        s.route(BackendServer.SHOP_API + "services/page", r -> {
            int type = r.intParam("serviceType1", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : ofShop(services, id(s.shopOf(r)))) {
                if (type == 0 || num(o, "serviceType1") == type) list.add(o);
            }
            int size = r.intParam("pageSize", 10);
            int from = Math.min(list.size(), (r.intParam("pageNum", 1) - 1) * size);
            return list.subList(from, Math.min(list.size(), from + size));
        });

        // The categories the shop has services in.
        s.route(BackendServer.SHOP_API + "shop/serviceTypes", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> own = ofShop(services, id(s.shopOf(r)));
            for (JsonElement t : types) {
                int type = t.getAsJsonObject().get("id").getAsInt();
                if (own.stream().anyMatch(o -> num(o, "serviceType1") == type)) list.add(t);
            }
            return list;
        });

        s.route(BackendServer.SHOP_API + "services/upOrDownAlliance", r -> {
            JsonObject service = find(services, id(s.shopOf(r)), r.intParam("id", 0));
            int status = r.intParam("status", -1);
            if (status != 0 && status != 1) throw new BackendServer.Fail("参数错误: status");
            if (service.get("auditStatus").getAsInt() != 1) throw new BackendServer.Fail("服务审核通过后才能上下架");
            service.addProperty("status", status);
            return null;
        });

        // The listed services take the places they held among themselves, in the new order, so a
        // list of one category reorders only that category.
        s.route(BackendServer.SHOP_API + "services/sort2", r -> {
            int shopId = id(s.shopOf(r));
            JsonArray ids = r.json == null ? null : r.json.getAsJsonObject().getAsJsonArray("ids");
            if (ids == null || ids.size() == 0) throw new BackendServer.Fail("请选择要排序的服务");
            Map<Integer, JsonObject> moved = new LinkedHashMap<>();
            for (JsonElement e : ids) moved.put(e.getAsInt(), find(services, shopId, e.getAsInt()));
            List<Integer> places = new ArrayList<>();
            List<JsonObject> own = ofShop(services, shopId);
            for (int i = 0; i < own.size(); i++) {
                if (moved.containsValue(own.get(i))) places.add(i);
            }
            int k = 0;
            for (JsonObject o : moved.values()) o.addProperty("sort", places.get(k++));
            for (int i = 0; i < own.size(); i++) {
                if (!moved.containsValue(own.get(i))) own.get(i).addProperty("sort", i);
            }
            return null;
        });
    }

    /** A number field of a service; 0 when the service has none (no category). */
    private static int num(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsInt() : 0;
    }

    private static int id(JsonObject shop) {
        return shop.get("id").getAsInt();
    }

    /** The shop's services by their sort, then id. */
    private static List<JsonObject> ofShop(JsonArray services, int shopId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : services) {
            if (e.getAsJsonObject().get("shopId").getAsInt() == shopId) list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.<JsonObject>comparingInt(o -> o.has("sort") ? num(o, "sort") : Integer.MAX_VALUE).thenComparingInt(o -> num(o, "id")));
        return list;
    }

    private static JsonObject find(JsonArray services, int shopId, int id) {
        for (JsonObject o : ofShop(services, shopId)) {
            if (o.get("id").getAsInt() == id) return o;
        }
        throw new BackendServer.Fail("服务不存在");
    }
}
