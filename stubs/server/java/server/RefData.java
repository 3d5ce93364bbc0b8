// A stand-in replacement for the app's server, used by tests and the start command: car types and lengths, banners, reference prices, LTL lines, pages, latest version and its file.
package server;

import com.alibaba.fastjson.JSONObject;
import com.landario.hejing.transport.network.ApiConfig;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import static server.TransportServer.ok;
import static server.TransportServer.page;

/** Reference data the app shows, seeded here. */
public class RefData {
    public final List<JSONObject> carTypes = new ArrayList<>(), carLengths = new ArrayList<>(),
            prices = new ArrayList<>(), lines = new ArrayList<>();
    /** The latest version code; an app whose versionNo is below it is offered "files/transport.apk". */
    public int latestVersion = 2;

    RefData(TransportServer s) {
        String[] types = {"平板", "高栏", "厢式", "冷藏"};
        for (int i = 0; i < types.length; i++)
            carTypes.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("carType", types[i]));
        double[] lengths = {4.2, 6.8, 9.6, 13.0, 17.5};
        for (int i = 0; i < lengths.length; i++)
            carLengths.add(new JSONObject(true).fluentPut("id", i + 1).fluentPut("length", lengths[i]));
        String[][] p = {{"杭州", "上海", "厢式", "9.6", "10", "1800"}, {"杭州", "北京", "高栏", "13.0", "20", "6500"},
                {"上海", "广州", "平板", "17.5", "30", "9800"}, {"北京", "上海", "厢式", "6.8", "5", "3200"},
                {"广州", "深圳", "冷藏", "4.2", "2", "600"}};
        for (String[] x : p)
            prices.add(row(new String[]{"start", "end", "carType", "length", "weight", "fee"}, x));
        String[][] l = {{"顺达物流", "0571-88880001", "杭州", "上海", "杭州市西湖区文一路1号"},
                {"通达专线", "021-66660002", "上海", "北京", "上海市浦东新区张江路2号"},
                {"速运零担", "020-77770003", "广州", "深圳", "广州市天河区天河路3号"}};
        for (String[] x : l)
            lines.add(row(new String[]{"name", "phone", "start", "end", "address"}, x));
        s.files.put("files/banner1.png", png(0x3f8fd2));
        s.files.put("files/banner2.png", png(0xf5a623));
        s.files.put("files/transport.apk", "transport app, version 2".getBytes(StandardCharsets.UTF_8));

        s.on(ApiConfig.URL_CAR_TYPE, false, r -> ok(null, carTypes));
        s.on(ApiConfig.URL_CAR_LENGTH, false, r -> ok(null, carLengths));
        s.on(ApiConfig.URL_BANNER, false, r -> {
            List<JSONObject> banners = new ArrayList<>();
            for (int i = 1; i <= 2; i++)
                banners.add(new JSONObject(true).fluentPut("ico", "files/banner" + i + ".png")
                        .fluentPut("url", "http://" + r.host + URI.create(ApiConfig.URL_ABOUT).getPath()));
            return ok(null, banners);
        });
        s.on(ApiConfig.CONSULT_LIST_URL, false, r -> ok(null, page(filter(prices, r), r)));
        s.on(ApiConfig.ZERO_LINE_URL, false, r -> ok(null, page(filter(lines, r), r)));
        s.on(ApiConfig.URL_CHECK_VERSION, false, r -> r.i("versionNo") < latestVersion
                ? ok("发现新版本", new JSONObject(true).fluentPut("versionNo", latestVersion).fluentPut("url", "http://" + r.host + "/files/transport.apk"))
                : ok("已是最新版本", null));
        s.on(ApiConfig.URL_ABOUT, false, r -> html("关于我们", "货运物流：发货人发布货源，司机接单运输，在线支付与钱包。客服电话见设置页。"));
        s.on(ApiConfig.documentUrl, false, r -> "fwxy".equals(r.p("key"))
                ? html("服务协议", "一、用户应提供真实的身份与车辆资料。二、发货人应如实描述货物。三、司机接单后应按时安全送达。四、费用按订单约定的付款方式结算。")
                : html("文档", "没有找到该文档"));
    }

    private static JSONObject row(String[] keys, String[] values) {
        JSONObject o = new JSONObject(true);
        for (int i = 0; i < keys.length; i++)
            o.put(keys[i], values[i]);
        return o;
    }

    private static String html(String title, String text) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3><p>" + text + "</p></body></html>";
    }

    private static byte[] png(int rgb) {
        BufferedImage img = new BufferedImage(40, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 16; y++)
                img.setRGB(x, y, rgb);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<JSONObject> filter(List<JSONObject> all, TransportServer.Req r) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject o : all)
            if (matches(o, r))
                found.add(o);
        return found;
    }

    /** The filters sent, each empty for any: start and end contain the place, carType equals, length same number. */
    static boolean matches(JSONObject o, TransportServer.Req r) {
        for (String k : new String[]{"start", "end", "carType", "length"}) {
            String f = r.p(k), v = o.getString(k);
            if (f.isEmpty() || f.equals("null") || !o.containsKey(k))
                continue;
            if (k.equals("length") ? number(v) != number(f) : k.equals("carType") ? !f.equals(v) : !v.contains(f))
                return false;
        }
        return true;
    }

    static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
