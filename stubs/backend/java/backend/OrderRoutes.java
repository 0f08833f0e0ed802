// Stand-in for the merchant platform's backend: the order, technician and comment paths of the order tab.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * Orders, technicians, services and comments live in the seed's "orders", "techs", "services"
 * and "comments" arrays and are changed in place; "prints" records each print sent to a shop's
 * device. Each call sees only the caller's shop.
 */
class OrderRoutes {
    private static final String API = BackendServer.SHOP_API;

    static void register(BackendServer s) {
        JsonArray orders = s.seed.getAsJsonArray("orders");
        JsonArray techs = s.seed.getAsJsonArray("techs");
        JsonArray comments = s.seed.getAsJsonArray("comments");
        JsonArray prints = new JsonArray();
        s.seed.add("prints", prints);
        // A pending order may be accepted until expireMinutes after the stand-in starts.
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (o.has("expireMinutes")) {
                o.addProperty("expriceTime", format(System.currentTimeMillis() + o.get("expireMinutes").getAsLong() * 60_000));
            }
        }

        s.route(API + "shopOrder/page", r -> {
            String status = r.param("status");
            String start = r.param("startTime"), end = r.param("endTime");
            String sn = r.param("orderSn"), user = r.param("userNameOrMobile"), work = r.param("workNameOrPhone");
            int serviceId = r.intParam("serviceId", 0);
            List<JsonObject> list = select(orders, o -> o.get("shopId").getAsInt() == r.uid
                    && (status == null || status.equals(str(o, "status")))
                    && (start == null || str(o, "createDate").compareTo(start) >= 0)
                    && (end == null || str(o, "createDate").compareTo(end) <= 0)
                    && (sn == null || str(o, "orderSn").contains(sn))
                    && (user == null || str(o, "contactName").contains(user) || str(o, "contactPhone").contains(user))
                    && (work == null || !str(o, "workName").isEmpty() && (str(o, "workName").contains(work) || techPhone(techs, o).contains(work)))
                    && (serviceId == 0 || hasService(o, serviceId)));
            list.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
            return page(list, r);
        });
        s.route(API + "shopOrder/info", r -> order(orders, r));
        s.route(API + "shopOrder/cancelComment", r -> s.seed.get("orderCancelReasons"));
        s.route(API + "shopOrder/getWorkListByOrder", r -> {
            order(orders, r);
            return select(techs, t -> t.get("shopId").getAsInt() == r.uid && t.get("workType").getAsInt() == 1);
        });
        s.route(API + "shopOrder/accept", r -> {
            JsonObject o = order(orders, r);
            if (o.get("status").getAsInt() != 1 || !str(o, "acceptDate").isEmpty()) throw new BackendServer.Fail("订单状态已变更，请刷新后重试");
            if (str(o, "expriceTime").compareTo(format(System.currentTimeMillis())) < 0) throw new BackendServer.Fail("订单已超时");
            if (o.get("orderModel").getAsInt() == 2) {
                int techId = r.intParam("workUserId", 0);
                List<JsonObject> found = select(techs, t -> t.get("id").getAsInt() == techId && t.get("shopId").getAsInt() == r.uid);
                if (techId == 0) throw new BackendServer.Fail("请选择服务技师");
                if (found.isEmpty()) throw new BackendServer.Fail("技师不存在");
                JsonObject t = found.get(0);
                o.addProperty("workUserId", techId);
                o.add("workName", t.get("userName"));
                o.add("workAvatar", t.get("avatar"));
                o.add("workTags", t.get("skillTags"));
                o.add("workScore", t.get("score"));
            }
            o.addProperty("status", 2);
            o.addProperty("acceptDate", format(System.currentTimeMillis()));
            o.addProperty("workOrderStatus", 1);
            return null;
        });
        s.route(API + "shopOrder/cancel", r -> {
            JsonObject o = order(orders, r);
            int status = o.get("status").getAsInt();
            if (status != 1 && status != 2) throw new BackendServer.Fail("订单当前状态不可取消");
            String reason = r.param("refuseReason");
            if (reason == null || reason.isEmpty()) throw new BackendServer.Fail("请选择取消原因");
            o.addProperty("status", -1);
            o.addProperty("refuseReason", reason);
            return null;
        });
        s.route(API + "shopOrder/print", r -> {
            JsonObject o = order(orders, r);
            String device = str(s.shop(r.uid), "printDevice");
            if (device.isEmpty()) throw new BackendServer.Fail("请先绑定打印设备");
            JsonObject p = new JsonObject();
            p.add("orderId", o.get("id"));
            p.addProperty("printDevice", device);
            p.addProperty("date", format(System.currentTimeMillis()));
            prints.add(p);
            return null;
        });
        // Technicians (workType 1) are listed here; other staff stay with the handler already set.
        BackendServer.Handler staff = s.handler(API + "workUser/page");
        s.route(API + "workUser/page", r -> r.intParam("workType", 0) != 1 && staff != null ? staff.handle(r)
                : page(select(techs, t -> t.get("shopId").getAsInt() == r.uid && t.get("workType").getAsInt() == 1), r));

        s.route(API + "comment/info", r -> withReplyCount(comments, comment(comments, r.intParam("id", 0), r)));
        s.route(API + "comment/page", r -> {
            int parentId = r.intParam("parentId", 0);
            List<JsonObject> list = select(comments, c -> c.get("shopId").getAsInt() == r.uid && c.get("parentId").getAsInt() == parentId);
            list.sort((a, b) -> str(b, "createDate").compareTo(str(a, "createDate")));
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject c : page(list, r)) result.add(withReplyCount(comments, c));
            return result;
        });
        s.route(API + "comment/comment", r -> {
            JsonObject parent = comment(comments, r.intParam("parentId", 0), r);
            String content = r.param("content") == null ? "" : r.param("content").trim();
            if (content.isEmpty()) throw new BackendServer.Fail("请输入回复内容");
            JsonObject shop = s.shop(r.uid);
            int id = 0;
            for (JsonElement e : comments) id = Math.max(id, e.getAsJsonObject().get("id").getAsInt());
            JsonObject reply = new JsonObject();
            reply.addProperty("id", id + 1);
            reply.addProperty("shopId", r.uid);
            reply.add("parentId", parent.get("id"));
            reply.addProperty("displayName", str(shop, "name"));
            reply.addProperty("avatar", str(shop, "avatar"));
            reply.addProperty("content", content);
            reply.addProperty("createDate", format(System.currentTimeMillis()));
            comments.add(reply);
            return reply;
        });
    }

    private static String str(JsonObject o, String key) {
        return BackendServer.str(o, key);
    }

    static String format(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static List<JsonObject> select(JsonArray all, Predicate<JsonObject> keep) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : all) {
            if (keep.test(e.getAsJsonObject())) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** Page pageNum (from 1) of pageSize rows. */
    private static List<JsonObject> page(List<JsonObject> list, BackendServer.Req r) {
        int size = Math.max(1, r.intParam("pageSize", 10));
        int from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
        return from >= list.size() ? new ArrayList<>() : list.subList(from, Math.min(list.size(), from + size));
    }

    private static JsonObject order(JsonArray orders, BackendServer.Req r) {
        long id = r.intParam("id", 0);
        List<JsonObject> found = select(orders, o -> o.get("id").getAsLong() == id && o.get("shopId").getAsInt() == r.uid);
        if (found.isEmpty()) throw new BackendServer.Fail("订单不存在");
        return found.get(0);
    }

    private static JsonObject comment(JsonArray comments, int id, BackendServer.Req r) {
        List<JsonObject> found = select(comments, c -> c.get("id").getAsInt() == id && c.get("shopId").getAsInt() == r.uid);
        if (found.isEmpty()) throw new BackendServer.Fail("评价不存在");
        return found.get(0);
    }

    private static JsonObject withReplyCount(JsonArray comments, JsonObject c) {
        JsonObject copy = c.deepCopy();
        copy.addProperty("commentCount", select(comments, x -> x.get("parentId").getAsInt() == c.get("id").getAsInt()).size());
        return copy;
    }

    private static String techPhone(JsonArray techs, JsonObject order) {
        List<JsonObject> found = select(techs, t -> t.get("id").getAsInt() == order.get("workUserId").getAsInt());
        return found.isEmpty() ? "" : str(found.get(0), "phone");
    }

    private static boolean hasService(JsonObject order, int serviceId) {
        for (JsonElement e : order.getAsJsonArray("userOrderItemList")) {
            if (e.getAsJsonObject().get("serviceId").getAsInt() == serviceId) return true;
        }
        return false;
    }
}
