/* Part of the backend stand-in (see BackendServer): 意见反馈与表情包. */
package com.allavio.backend;

import static com.allavio.backend.BackendServer.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class SupportApis {

    static final List<Map<String, Object>> OPINIONS = new ArrayList<>();
    /** 表情包：包名 -> 每张贴图的颜色（每张是一张 1x1 的 PNG）。 */
    static final Map<String, int[]> PACKS = new LinkedHashMap<>();

    static {
        PACKS.put("tuzi", new int[]{0xF48FB1, 0xCE93D8, 0x90CAF9});
        PACKS.put("xiongmao", new int[]{0x424242, 0xA5D6A7});
    }

    private SupportApis() {
    }

    static void install() {
        APIS.put("add_opinion_url", r -> {
            User u = USERS.get(r.s("opinion_user_id"));
            if (u == null) throw fail("用户不存在");
            String content = r.s("opinion_content");
            if (content == null || content.trim().length() < 10) throw fail("反馈内容不得小于10个字");
            List<Object> imgs = new ArrayList<>();
            if (r.has("opinion_img")) {
                Object list = Json.parse(r.s("opinion_img"));
                if (!(list instanceof List)) throw fail("参数错误");
                for (Object o : (List<?>) list) {
                    if (o instanceof Map) imgs.add(((Map<?, ?>) o).get("img"));
                }
            }
            Map<String, Object> opinion = map("user_id", u.id(), "opinion_phone", r.s("opinion_phone"),
                    "opinion_content", content.trim(), "opinion_img", imgs);
            OPINIONS.add(opinion);
            log("意见反馈 " + opinion);
            return ok("提交成功", null);
        });
        APIS.put("get_emoticon_list_url", r -> {
            List<Object> list = new ArrayList<>();
            for (Map.Entry<String, int[]> e : PACKS.entrySet()) {
                String name = e.getKey();
                list.add(map("emoticon_name", name,
                        "emoticon_logo", packFile("sticker_" + name + ".png", png(e.getValue()[0]), r.port),
                        "emoticon_url", packFile("sticker_" + name + ".zip", zip(name, e.getValue()), r.port)));
            }
            return ok("成功", map("emoticonList", list));
        });
    }

    /** 该用户提交过的意见反馈（user_id, opinion_phone, opinion_content, opinion_img 图片地址列表）。 */
    public static List<Map<String, Object>> opinions(String userId) {
        synchronized (LOCK) {
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> o : OPINIONS) {
                if (userId.equals(o.get("user_id"))) mine.add(new LinkedHashMap<>(o));
            }
            return mine;
        }
    }

    /** 放进上传目录（/files/ 下载），返回地址。 */
    static String packFile(String name, byte[] bytes, int port) throws IOException {
        if (uploadDir == null) uploadDir = Files.createTempDirectory("allavio-uploads-");
        Path file = uploadDir.resolve(name);
        if (!Files.exists(file)) Files.write(file, bytes);
        return "http://127.0.0.1:" + port + "/files/" + name;
    }

    /** zip 里是 包名/01.png、包名/02.png…… */
    static byte[] zip(String name, int[] colors) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            for (int i = 0; i < colors.length; i++) {
                zip.putNextEntry(new ZipEntry(String.format("%s/%02d.png", name, i + 1)));
                zip.write(png(colors[i]));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** 一个像素的 RGB PNG。 */
    static byte[] png(int rgb) {
        Deflater deflater = new Deflater();
        deflater.setInput(new byte[]{0, (byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        deflater.finish();
        byte[] idat = new byte[64];
        idat = Arrays.copyOf(idat, deflater.deflate(idat));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).put((byte) 2).array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
