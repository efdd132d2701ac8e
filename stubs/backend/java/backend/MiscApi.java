// Stands in for the app's JSON backend in local runs and tests; it is not the real server.
// MiscApi: regions, banks and branches, image upload, the two OCR calls and the ads.
package backend;

import com.google.gson.*;

import java.nio.charset.StandardCharsets;
import java.util.*;

final class MiscApi {

    static void register(Map<String, BackendServer.Handler> r) {
        // The app sends the parent's code in "code" (null for the provinces).
        r.put("external/cityInfo/province", c -> c.st.where("regions", "parentCode", c.opt("code") == null ? "0" : c.opt("code")));
        r.put("external/bankInfo/queryPageDataMainBank", c -> banks(c, c.st.t("banks")));
        r.put("external/bankInfo/queryPageDataBranckBank", c -> {
            String parent = c.opt("parentBankNo");
            return banks(c, parent == null ? c.st.t("branchBanks") : c.st.where("branchBanks", "parentBankNo", parent));
        });
        r.put("external/imageInfo/uploadImage", c -> {
            byte[] bytes = decode(c.need("uploadBase64Data", "图片"));
            if (bytes == null || bytes.length == 0) throw ApiError.bad("图片数据格式错误");
            String path = "upload/" + J.today().replace("-", "") + "/" + BackendServer.randomToken().substring(0, 16) + ".jpg";
            c.st.images.put(path, bytes);
            return J.o("imagePath", path);
        });
        // The first seeded ad of the space, its picture a served file; none gives no data.
        r.put("external/advertisementInfo/queryAdvertisement", c -> {
            List<JsonObject> ads = c.st.where("ads", "advertisingSpace", c.need("advertisingSpace", "广告位"));
            if (ads.isEmpty()) return null;
            JsonObject ad = ads.get(0).deepCopy();
            J.put(ad, "advertisementImgUrl", c.server.fileUrl(J.s(ad, "advertisementImgUrl")));
            return ad;
        });
        r.put("external/ocr/bankCard", c -> {
            String ref = c.need("imagePath", "图片");
            Map<String, String> f = read(c, ref, "cardNumber", "银行卡识别失败，请手动输入");
            String no = f.get("cardNumber").replace(" ", "");
            JsonObject bank = f.get("bankName") == null ? null : c.st.find("banks", "bankName", f.get("bankName"));
            return J.o("cardNumber", no, "type", f.getOrDefault("type", "借记卡"), "imageUrl", stored(c, ref),
                    "bankName", f.get("bankName"), "bankNo", f.getOrDefault("bankNo", J.s(bank, "bankNo")));
        });
        r.put("external/ocr/idCard", c -> {
            String ref = c.need("imageFile", "图片");
            boolean back = "OCR_BACK".equals(c.opt("idCardType"));
            Map<String, String> f = read(c, ref, back ? "validity" : "idNumber", "身份证识别失败，请手动输入");
            return J.o("name", f.get("name"), "idNumber", f.get("idNumber"), "validity", f.get("validity"),
                    "imageUrl", stored(c, ref));
        });
    }

    private static JsonObject banks(Call c, List<JsonObject> all) {
        String name = c.opt("bankName");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : all)
            if (name == null || J.s(b, "bankName").contains(name)) {
                JsonObject o = J.pick(b, "bankNo", "bankName", "bankCode", "parentBankNo", "bankId", "areaCode");
                J.put(o, "fullBankName", J.s(b, "bankName"));
                rows.add(o);
            }
        JsonObject p = c.pageOf(rows, "rows");
        J.put(p, "total", String.valueOf(rows.size()));
        return p;
    }

    /** The picture's path: an uploaded one as it is, one sent inline is stored as an upload would be. */
    private static String stored(Call c, String ref) {
        if (c.st.images.containsKey(ref)) return ref;
        String path = "upload/" + J.today().replace("-", "") + "/" + BackendServer.randomToken().substring(0, 16) + ".jpg";
        c.st.images.put(path, decode(ref));
        return path;
    }

    private static byte[] decode(String data) {
        String s = data.trim();
        if (s.startsWith("data:") && s.contains(",")) s = s.substring(s.indexOf(',') + 1);
        try {
            return Base64.getMimeDecoder().decode(s);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * "Reads" an uploaded picture (by its imagePath, or given inline as base64). This stand-in has no OCR engine: it
     * understands a picture whose bytes are UTF-8 text of "key=value" lines (e.g. "name=张三\nidNumber=...") and
     * refuses any other picture, as the real service does with one it cannot read.
     */
    private static Map<String, String> read(Call c, String ref, String required, String failure) {
        byte[] bytes = c.st.images.containsKey(ref) ? c.st.images.get(ref) : decode(ref);
        Map<String, String> out = new java.util.HashMap<>();
        if (bytes != null)
            for (String line : new String(bytes, StandardCharsets.UTF_8).split("[\\r\\n;]+")) {
                int i = line.indexOf('=');
                if (i > 0) out.put(line.substring(0, i).trim(), line.substring(i + 1).trim());
            }
        if (J.blank(out.get(required))) throw new ApiError("4601", failure);
        return out;
    }
}
