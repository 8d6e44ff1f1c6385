// Part of the backend stand-in (stubs/server): serves the video clips its data names (/video/<id>.mp4).
package stubserver;

import java.awt.Color;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.stream.Stream;

/**
 * The clips its data names ("video/<id>.mp4": a video template's preview, a course lesson, a work's video), made
 * from their ids as the pictures are: an MP4 of one H.264 track, 64x64, two frames a second for two
 * seconds, each frame one colour derived from the id (its macroblocks stored raw as I_PCM, so no
 * encoder is needed).
 */
final class VideoClips {
    private VideoClips() {}

    private static final int SIZE = 64, FPS = 2, FRAMES = 4, MBS = (SIZE / 16) * (SIZE / 16);

    /** The clip of {@code id}, or null when no template, lesson or work's file names it. */
    static byte[] clip(Store store, String id) {
        boolean named = store.table("video_templates").stream().anyMatch(t -> t.get("templateId").getAsString().equals(id))
                || store.table("classhours").stream().anyMatch(h -> h.get("classhour_file").getAsString().equals("video/" + id + ".mp4"))
                || store.table("works").stream().filter(w -> w.has("file_array")).flatMap(w -> w.getAsJsonArray("file_array").asList().stream())
                        .map(f -> f.getAsJsonObject()).anyMatch(f -> Stream.of("file_url", "file_video")
                                .anyMatch(k -> f.has(k) && f.get(k).getAsString().equals("video/" + id + ".mp4")));
        // Each named id gets a generated 64x64, two-second clip of one dimming colour rather than
        // stored footage, and an id that no row names gives null.
        return named ? mp4(id) : null;
    }

    static byte[] mp4(String id) {
        byte[] sps = nal(0x67, spsBits());
        byte[] pps = nal(0x68, ppsBits());
        Color c = Color.getHSBColor((id.hashCode() & 0xffff) / 65536f, 0.5f, 0.85f);
        ByteArrayOutputStream samples = new ByteArrayOutputStream();
        int[] sizes = new int[FRAMES];
        for (int f = 0; f < FRAMES; f++) {
            float dim = 1f - 0.15f * f;
            byte[] slice = nal(0x65, sliceBits(f, c.getRed() * dim, c.getGreen() * dim, c.getBlue() * dim));
            sizes[f] = 4 + slice.length;
            writeInt(samples, slice.length);
            samples.writeBytes(slice);
        }
        int timescale = 1000, duration = FRAMES * timescale / FPS;

        byte[] avcC = box("avcC", cat(new byte[] {1, 66, (byte) 0xC0, 30, (byte) 0xFF, (byte) 0xE1},
                u16(sps.length), sps, new byte[] {1}, u16(pps.length), pps));
        byte[] compressor = new byte[32];
        byte[] avc1 = box("avc1", cat(new byte[6], u16(1), new byte[16], u16(SIZE), u16(SIZE),
                u32(0x00480000), u32(0x00480000), u32(0), u16(1), compressor, u16(0x18), u16(0xFFFF), avcC));
        byte[] stsd = full("stsd", 0, cat(u32(1), avc1));
        byte[] stts = full("stts", 0, cat(u32(1), u32(FRAMES), u32(timescale / FPS)));
        byte[] stsc = full("stsc", 0, cat(u32(1), u32(1), u32(FRAMES), u32(1)));
        ByteArrayOutputStream sz = new ByteArrayOutputStream();
        writeInt(sz, 0);
        writeInt(sz, FRAMES);
        for (int s : sizes) writeInt(sz, s);
        byte[] stsz = full("stsz", 0, sz.toByteArray());
        byte[] ftyp = box("ftyp", cat("isom".getBytes(StandardCharsets.US_ASCII), u32(0x200),
                "isomiso2avc1mp41".getBytes(StandardCharsets.US_ASCII)));
        // the moov's size does not depend on the chunk offset, so build it once to learn where mdat starts
        byte[] moov = moov(timescale, duration, stsd, stts, stsc, stsz, 0);
        int offset = ftyp.length + moov.length + 8;
        moov = moov(timescale, duration, stsd, stts, stsc, stsz, offset);
        return cat(ftyp, moov, box("mdat", samples.toByteArray()));
    }

    private static byte[] moov(int timescale, int duration, byte[] stsd, byte[] stts, byte[] stsc, byte[] stsz, int offset) {
        byte[] stco = full("stco", 0, cat(u32(1), u32(offset)));
        byte[] stbl = box("stbl", cat(stsd, stts, stsc, stsz, stco));
        byte[] dinf = box("dinf", full("dref", 0, cat(u32(1), full("url ", 1, new byte[0]))));
        byte[] minf = box("minf", cat(full("vmhd", 1, new byte[8]), dinf, stbl));
        byte[] hdlr = full("hdlr", 0, cat(u32(0), "vide".getBytes(StandardCharsets.US_ASCII), new byte[12],
                "VideoHandler\0".getBytes(StandardCharsets.US_ASCII)));
        byte[] mdhd = full("mdhd", 0, cat(u32(0), u32(0), u32(timescale), u32(duration), u16(0x55C4), u16(0)));
        byte[] mdia = box("mdia", cat(mdhd, hdlr, minf));
        byte[] tkhd = full("tkhd", 3, cat(u32(0), u32(0), u32(1), u32(0), u32(duration), new byte[8], u16(0), u16(0),
                u16(0), u16(0), matrix(), u32(SIZE << 16), u32(SIZE << 16)));
        byte[] trak = box("trak", cat(tkhd, mdia));
        byte[] mvhd = full("mvhd", 0, cat(u32(0), u32(0), u32(timescale), u32(duration), u32(0x00010000), u16(0x0100),
                new byte[10], matrix(), new byte[24], u32(2)));
        return box("moov", cat(mvhd, trak));
    }

    // ---- H.264 (Baseline, CAVLC, every macroblock I_PCM) -------------------------------------

    private static Bits spsBits() {
        Bits b = new Bits();
        b.u(8, 66).u(8, 0xC0).u(8, 30).ue(0); // profile, constraints, level 3.0, sps id
        b.ue(0).ue(2).ue(0).u(1, 0); // log2_max_frame_num-4, poc type 2, ref frames, gaps
        b.ue(SIZE / 16 - 1).ue(SIZE / 16 - 1).u(1, 1).u(1, 1).u(1, 0).u(1, 0); // size, frame_mbs_only, 8x8, crop, vui
        return b.trailing();
    }

    private static Bits ppsBits() {
        Bits b = new Bits();
        b.ue(0).ue(0).u(1, 0).u(1, 0).ue(0).ue(0).ue(0).u(1, 0).u(2, 0); // ids, CAVLC, ..., weighted
        b.se(0).se(0).se(0).u(1, 1).u(1, 0).u(1, 0); // qp, qs, chroma offset, deblocking control, ...
        return b.trailing();
    }

    private static Bits sliceBits(int frame, float r, float g, float bl) {
        int y = clamp(16 + 0.257 * r + 0.504 * g + 0.098 * bl);
        int cb = clamp(128 - 0.148 * r - 0.291 * g + 0.439 * bl);
        int cr = clamp(128 + 0.439 * r - 0.368 * g - 0.071 * bl);
        Bits b = new Bits();
        b.ue(0).ue(7).ue(0).u(4, 0).ue(frame % 2); // first mb, I slice, pps, frame_num, idr_pic_id
        b.u(1, 0).u(1, 0).se(0).ue(1); // ref pic marking, qp delta, no deblocking
        for (int mb = 0; mb < MBS; mb++) {
            b.ue(25); // I_PCM
            b.align();
            for (int i = 0; i < 256; i++) b.u(8, y);
            for (int i = 0; i < 64; i++) b.u(8, cb);
            for (int i = 0; i < 64; i++) b.u(8, cr);
        }
        return b.trailing();
    }

    private static int clamp(double v) {
        return Math.max(16, Math.min(235, (int) Math.round(v)));
    }

    /** A NAL unit (header byte, then the bits with emulation prevention). */
    private static byte[] nal(int header, Bits bits) {
        byte[] raw = bits.bytes();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(header);
        int zeros = 0;
        for (byte x : raw) {
            if (zeros == 2 && (x & 0xFF) <= 3) {
                out.write(3);
                zeros = 0;
            }
            out.write(x);
            zeros = x == 0 ? zeros + 1 : 0;
        }
        return out.toByteArray();
    }

    private static final class Bits {
        private final ByteArrayOutputStream out = new ByteArrayOutputStream();
        private int cur, n;

        Bits u(int bits, long v) {
            for (int i = bits - 1; i >= 0; i--) {
                cur = (cur << 1) | (int) ((v >> i) & 1);
                if (++n == 8) {
                    out.write(cur);
                    cur = 0;
                    n = 0;
                }
            }
            return this;
        }

        Bits ue(long v) {
            long x = v + 1;
            int len = 64 - Long.numberOfLeadingZeros(x);
            return u(len - 1, 0).u(len, x);
        }

        Bits se(long v) {
            return ue(v <= 0 ? -2 * v : 2 * v - 1);
        }

        Bits align() {
            while (n != 0) u(1, 0);
            return this;
        }

        Bits trailing() {
            return u(1, 1).align();
        }

        byte[] bytes() {
            return out.toByteArray();
        }
    }

    // ---- MP4 boxes ---------------------------------------------------------------------------

    private static byte[] box(String type, byte[] body) {
        return cat(u32(8 + body.length), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] full(String type, int flags, byte[] body) {
        return box(type, cat(u32(flags), body));
    }

    private static byte[] matrix() {
        return cat(u32(0x00010000), u32(0), u32(0), u32(0), u32(0x00010000), u32(0), u32(0), u32(0), u32(0x40000000));
    }

    private static byte[] u16(int v) {
        return new byte[] {(byte) (v >> 8), (byte) v};
    }

    private static byte[] u32(int v) {
        return new byte[] {(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    private static void writeInt(ByteArrayOutputStream o, int v) {
        o.writeBytes(u32(v));
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        for (byte[] p : parts) o.writeBytes(p);
        return o.toByteArray();
    }
}
