// Stand-in for the merchant platform's backend: the shop account (balance, records, withdrawal, Alipay account, fees and pay orders).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Seed key "money": dict (code -> entry), balances (shop id -> yuan), records (type 2 withdrawal,
 * others income), fees (type 3 management fee, 4 deposit; status 1 paid) and the pay orders made.
 * No payment is ever confirmed here: pay orders stay unpaid and so do their fees.
 */
public class MoneyRoutes {
    static void register(BackendServer s) {
        JsonObject m = data(s);
        m.add("payOrders", new JsonArray());
        String api = BackendServer.SHOP_API;
        s.route(api + "commons/getDict", r -> {
            JsonElement e = m.getAsJsonObject("dict").get(String.valueOf(r.param("code")));
            if (e == null) throw new BackendServer.Fail("字典不存在");
            return e;
        });
        s.route(api + "shopAccount/balance", r -> balance(m, s.shopOf(r)));
        s.route(api + "shopAccount/page", r -> {
            int shopId = s.shopOf(r).get("id").getAsInt();
            String start = r.param("startDate"), end = r.param("endDate");
            if (!empty(start) && !empty(end) && start.compareTo(end) > 0) throw new BackendServer.Fail("开始时间不能晚于结束时间");
            boolean withdrawals = r.intParam("type", 1) == 2;
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : m.getAsJsonArray("records")) {
                JsonObject o = e.getAsJsonObject();
                String day = BackendServer.str(o, "createDate").substring(0, 10);
                if (o.get("shopId").getAsInt() == shopId && (o.get("type").getAsInt() == 2) == withdrawals
                        && (empty(start) || day.compareTo(start) >= 0) && (empty(end) || day.compareTo(end) <= 0)) {
                    found.add(o);
                }
            }
            found.sort(Comparator.comparing((JsonObject o) -> BackendServer.str(o, "createDate")).reversed());
            int size = Math.max(1, r.intParam("pageSize", 15)), from = (Math.max(1, r.intParam("pageNum", 1)) - 1) * size;
            return found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()));
        });
        s.route(api + "shopAccount/withdrawal", r -> {
            JsonObject shop = s.shopOf(r);
            BigDecimal amount;
            try {
                amount = new BigDecimal(String.valueOf(r.param("amount")).trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Fail("请输入正确的提现金额");
            }
            if (amount.signum() <= 0) throw new BackendServer.Fail("暂无可提现余额");
            if (BackendServer.str(shop, "aliAccount").isEmpty()) throw new BackendServer.Fail("请先设置提现账户");
            BigDecimal balance = BigDecimal.valueOf(balance(m, shop));
            if (amount.compareTo(balance) > 0) throw new BackendServer.Fail("提现金额不能超过账户余额");
            m.getAsJsonObject("balances").addProperty(shop.get("id").getAsString(), balance.subtract(amount).doubleValue());
            JsonObject record = new JsonObject();
            record.add("shopId", shop.get("id"));
            record.addProperty("type", 2);
            record.addProperty("remark", "提现到支付宝（" + BackendServer.str(shop, "aliAccount") + "）");
            record.addProperty("money", amount.doubleValue());
            record.addProperty("createDate", now("yyyy-MM-dd HH:mm:ss"));
            m.getAsJsonArray("records").add(record);
            return null;
        });
        s.route(api + "shopAccount/setAliAccount", r -> {
            JsonObject shop = s.shopOf(r);
            String phone = BackendServer.str(shop, "phone"), code = s.smsCodes.get(phone);
            String account = r.param("aliAccount") == null ? "" : r.param("aliAccount").trim();
            String name = r.param("aliName") == null ? "" : r.param("aliName").trim();
            if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[a-zA-Z]+")) throw new BackendServer.Fail("请输入正确的支付宝账号");
            if (name.isEmpty()) throw new BackendServer.Fail("请输入支付宝实名姓名");
            if (code == null || !code.equals(r.param("code"))) throw new BackendServer.Fail("验证码错误");
            s.smsCodes.remove(phone);
            shop.addProperty("aliAccount", account);
            shop.addProperty("aliName", name);
            return null;
        });
        s.route(api + "shopAccount/ensure", r -> fees(m, s.shopOf(r), false));
        s.route(api + "shopAccount/payHistory", r -> fees(m, s.shopOf(r), true));
        s.route(api + "shopAccount/creterPayOrder", r -> {
            JsonObject shop = s.shopOf(r);
            int payType = r.intParam("payType", 0), type = r.intParam("type", 0);
            if (payType != 1 && payType != 2) throw new BackendServer.Fail("不支持的支付方式");
            JsonObject fee = null;
            for (JsonElement e : fees(m, shop, false)) {
                if (e.getAsJsonObject().get("type").getAsInt() == type) fee = e.getAsJsonObject();
            }
            if (fee == null) throw new BackendServer.Fail("缴费项目不存在");
            if (fee.get("status").getAsInt() == 1) throw new BackendServer.Fail("该费用已缴纳");
            String orderNo = now("yyyyMMddHHmmss") + (m.getAsJsonArray("payOrders").size() + 1000);
            String amount = BigDecimal.valueOf(fee.get("money").getAsDouble()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", orderNo);
            order.add("shopId", shop.get("id"));
            order.addProperty("type", type);
            order.addProperty("payType", payType);
            order.addProperty("amount", amount);
            order.addProperty("status", 0);
            m.getAsJsonArray("payOrders").add(order);
            JsonObject data = new JsonObject();
            // The sign is a random uppercase hex string rather than a signature over the request
            // fields. Real Alipay RSA2 and WeChat Pay app signatures are computed from those
            // fields with the merchant's key, so neither service would accept a payment started
            // with these parameters.
            String sign = UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT);
            if (payType == 1) {
                String biz = "{\"out_trade_no\":\"" + orderNo + "\",\"total_amount\":\"" + amount + "\",\"subject\":\""
                        + BackendServer.str(fee, "remark") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                data.addProperty("body", "app_id=2021000000000000&biz_content=" + URLEncoder.encode(biz, StandardCharsets.UTF_8)
                        + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                        + URLEncoder.encode(now("yyyy-MM-dd HH:mm:ss"), StandardCharsets.UTF_8) + "&version=1.0&sign=" + sign);
            } else {
                JsonObject map = new JsonObject();
                map.addProperty("appid", "wx0000000000000000");
                map.addProperty("partnerid", "1900000109");
                // A real WeChat Pay prepayid is issued by WeChat's order API. Here it is only
                // built from the local order number.
                map.addProperty("prepayid", "wx" + orderNo);
                map.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                map.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                map.addProperty("package", "Sign=WXPay");
                map.addProperty("sign", sign);
                data.add("paySignMap", map);
            }
            return data;
        });
    }

    /** The live "money" section of this server's seed (tests read the stand-in's state through it). */
    public static JsonObject data(BackendServer s) {
        return s.seed.getAsJsonObject("money");
    }

    private static double balance(JsonObject m, JsonObject shop) {
        JsonElement e = m.getAsJsonObject("balances").get(shop.get("id").getAsString());
        return e == null ? 0 : e.getAsDouble();
    }

    private static JsonArray fees(JsonObject m, JsonObject shop, boolean paidOnly) {
        JsonArray list = new JsonArray();
        for (JsonElement e : m.getAsJsonArray("fees")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("shopId").getAsInt() == shop.get("id").getAsInt() && (!paidOnly || o.get("status").getAsInt() == 1)) list.add(o);
        }
        return list;
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }

    private static String now(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
