/*
 * Collects fixed tables of drawable and thumbnail resource ids for borders, overlays, textures and
 * effects, along with byte-level helpers: zlib inflate with size checks, fast deflate, and
 * little-endian reads and writes over streams. It also implements many callback interfaces in one
 * stateless class. Its constructors store nothing, so the named static instances behave
 * identically and differ only in which role a caller hands them to. Shared state is limited to the
 * static final arrays and instances. readLittleEndian depends on readFully, and readUnsignedShort
 * and writeShort delegate to the general little-endian methods.
 */
package app.codec;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.os.Debug;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import callback.ErrorCallback;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.ByteBufferUtil;

import com.google.android.gms.internal.ads.b02;
import com.google.android.gms.internal.ads.b12;
import com.google.android.gms.internal.ads.b52;
import com.google.android.gms.internal.ads.b82;
import com.google.android.gms.internal.ads.by1;
import com.google.android.gms.internal.ads.c52;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.g02;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.gw1;
import com.google.android.gms.internal.ads.hc;
import com.google.android.gms.internal.ads.hk0;
import com.google.android.gms.internal.ads.i42;
import com.google.android.gms.internal.ads.i62;
import com.google.android.gms.internal.ads.j22;
import com.google.android.gms.internal.ads.j90;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.k12;
import com.google.android.gms.internal.ads.kp1;
import com.google.android.gms.internal.ads.l12;
import com.google.android.gms.internal.ads.mp1;
import com.google.android.gms.internal.ads.n22;
import com.google.android.gms.internal.ads.o22;
import com.google.android.gms.internal.ads.p12;
import com.google.android.gms.internal.ads.p22;
import com.google.android.gms.internal.ads.p82;
import com.google.android.gms.internal.ads.qf;
import com.google.android.gms.internal.ads.qh0;
import com.google.android.gms.internal.ads.qj2;
import com.google.android.gms.internal.ads.r72;
import com.google.android.gms.internal.ads.s0_2;
import com.google.android.gms.internal.ads.sh1;
import com.google.android.gms.internal.ads.t42;
import com.google.android.gms.internal.ads.u52;
import com.google.android.gms.internal.ads.va0;
import com.google.android.gms.internal.ads.wu1;
import com.google.android.gms.internal.ads.yx1;
import com.google.android.gms.internal.ads.z02;
import com.google.android.gms.internal.ads.z22;
import com.google.android.gms.internal.ads.za0;
import com.google.android.gms.internal.ads.zx1;
import com.trendx.garden.beautiful.gardenphotoframes.R;

import crypto.ParsedKey;

import hmac.HmacParametersBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import transform.Transform;


public class CodecHelper implements
        TransformHandler,
        f0_2,
        i62,
        hk0,
        sh1,
        b12,
        g02,
        ResourceTranscoder,
        ErrorCallback,
        Encoder,
        wu1,
        mp1,
        qj2 {

    /**
     * Position 0 holds -1, and position 0 of borderThumbs holds effect_0_thumb, so index i of a
     * drawable array lines up with index i of its thumbnail array; both border arrays have 13
     * entries.
     */
    public static final int[] borderDrawables = new int[]{-1,
            R.drawable.border_0, R.drawable.border_1, R.drawable.border_2, R.drawable.border_3,
            R.drawable.border_5, R.drawable.border_7, R.drawable.border_9, R.drawable.border_13,
            R.drawable.border_14, R.drawable.border_15, R.drawable.border_20,R.drawable.border_21,
    };
    public static final int[] borderThumbs = new int[]{
            R.mipmap.effect_0_thumb,
            R.mipmap.border_0_thumb, R.mipmap.border_1_thumb, R.mipmap.border_2_thumb, R.mipmap.border_3_thumb,
            R.mipmap.border_5_thumb, R.mipmap.border_7_thumb, R.mipmap.border_9_thumb, R.mipmap.border_13_thumb,
            R.mipmap.border_14_thumb,  R.mipmap.border_15_thumb,R.mipmap.border_20_thumb,R.mipmap.border_21_thumb,
    };

    /**
     * Built the same way as the border pair: index 0 is -1, then 16 overlays, 17 entries in all,
     * matching overlayThumbs entry for entry.
     */
    public static final int[] overlayDrawables = new int[]{-1,
            R.drawable.overlay_01, R.drawable.overlay_02, R.drawable.overlay_03, R.drawable.overlay_04,
            R.drawable.overlay_05, R.drawable.overlay_06, R.drawable.overlay_07, R.drawable.overlay_08,
            R.drawable.overlay_09, R.drawable.overlay_10, R.drawable.overlay_11, R.drawable.overlay_12, R.drawable.overlay_13, R.drawable.overlay_14, R.drawable.overlay_15, R.drawable.overlay_16
    };
    public static final int[] overlayThumbs = new int[]{
            R.mipmap.effect_0_thumb,
            R.mipmap.overlay_0_thumb, R.mipmap.overlay_1_thumb, R.mipmap.overlay_2_thumb, R.mipmap.overlay_3_thumb,
            R.mipmap.overlay_4_thumb, R.mipmap.overlay_5_thumb, R.mipmap.overlay_6_thumb, R.mipmap.overlay_7_thumb,
            R.mipmap.overlay_8_thumb, R.mipmap.overlay_9_thumb, R.mipmap.overlay_10_thumb, R.mipmap.overlay_11_thumb,
            R.mipmap.overlay_12_thumb, R.mipmap.overlay_13_thumb, R.mipmap.overlay_14_thumb, R.mipmap.overlay_15_thumb
    };
    /**
     * The texture pair follows the same layout: -1 first, then 16 textures, 17 entries matching
     * textureThumbs.
     */
    public static final int[] textureDrawables = new int[]{-1,
            R.drawable.texture_01, R.drawable.texture_02, R.drawable.texture_03, R.drawable.texture_04,
            R.drawable.texture_05, R.drawable.texture_06, R.drawable.texture_07, R.drawable.texture_08,
            R.drawable.texture_09, R.drawable.texture_10, R.drawable.texture_11, R.drawable.texture_12, R.drawable.texture_13, R.drawable.texture_14, R.drawable.texture_15, R.drawable.texture_16
    };
    public static final int[] textureThumbs = new int[]{
            R.mipmap.effect_0_thumb,
            R.mipmap.texture_0_thumb, R.mipmap.texture_1_thumb, R.mipmap.texture_2_thumb, R.mipmap.texture_3_thumb,
            R.mipmap.texture_4_thumb, R.mipmap.texture_5_thumb, R.mipmap.texture_6_thumb, R.mipmap.texture_7_thumb,
            R.mipmap.texture_8_thumb, R.mipmap.texture_9_thumb, R.mipmap.texture_10_thumb, R.mipmap.texture_11_thumb,
            R.mipmap.texture_12_thumb, R.mipmap.texture_13_thumb, R.mipmap.texture_14_thumb, R.mipmap.texture_15_thumb
    };
    /**
     * Holds 24 values: -1 in position 0, then values of 1, 2 or 3.
     */
    public static final int[] textureChannelCounts = new int[]{-1, 2, 3, 2, 2, 3, 3, 2, 2, 2, 2, 2, 3, 3, 3, 2, 3, 3, 3, 2, 1, 1, 3, 2};

    /**
     * Holds 16 thumbnails, effect_0_thumb first; effect_0_thumb also fills position 0 of the other
     * thumbnail arrays.
     */
    public static final int[] effectThumbs = new int[]{
            R.mipmap.effect_0_thumb,
            R.mipmap.effect_1_thumb, R.mipmap.effect_2_thumb, R.mipmap.effect_3_thumb, R.mipmap.effect_4_thumb, R.mipmap.effect_5_thumb,
            R.mipmap.effect_6_thumb, R.mipmap.effect_7_thumb, R.mipmap.effect_8_thumb, R.mipmap.effect_9_thumb, R.mipmap.effect_10_thumb,
            R.mipmap.effect_11_thumb, R.mipmap.effect_12_thumb, R.mipmap.effect_13_thumb, R.mipmap.effect_14_thumb, R.mipmap.effect_15_thumb,
    };

    /**
     * Used as a file encoder for ByteBuffer data; because the class has no fields, this instance
     * works the same as any other.
     */
    public static final CodecHelper byteBufferEncoder = new CodecHelper();

    public CodecHelper() {
    }

    /**
     * The argument is ignored; all three constructors build the same stateless object.
     */
    public CodecHelper(Object object) {
    }

    public CodecHelper(int value) {
    }

    @Override
    public boolean encode(Object data, File file, Options options) {
        // Only IOException is caught, so data that is not a ByteBuffer fails with
        // ClassCastException instead of returning false.
        ByteBuffer byteBuffer = (ByteBuffer) data;
        try {
            ByteBufferUtil.toFile(byteBuffer, file);
            return true;
        } catch (IOException e) {
            Log.isLoggable("ByteBufferEncoder", Log.DEBUG);
            // A failed write is reported to the caller as false instead of being thrown.
            return false;
        }
    }


    /**
     * This is another instance of the same stateless class; its name does not change its
     * behaviour, since each interface method has one implementation shared by all instances.
     */
    public static final CodecHelper hmacSerializer = new CodecHelper();


    /**
     * Serializes the given AES-GCM parameters into a key template.
     */
    @Override
    public l12 l(gw1 aesGcmParameters)
            throws GeneralSecurityException {
        // Parameters must be the zx1 subtype: field a supplies the key size and field b the
        // variant.
        zx1 parameters = (zx1) aesGcmParameters;
        z02 validator = by1.a;
        b52 template = c52.w();
        template.i("type.googleapis.com/google.crypto.tink.AesGcmKey");
        b82 keyFormat = i42.y();
        int keySize = parameters.a;
        // The key size is written into the key-format builder, which is then built and passed to
        // template.j.
        keyFormat.g();
        i42.B((i42) keyFormat.i, keySize);
        template.j(((i42) keyFormat.e()).a());
        u52 outputPrefixType;
        yx1 variant = parameters.b;
        // Only three variants are accepted: b gives TINK, c gives CRUNCHY and d gives RAW. Any
        // other variant, including null (equals returns false), throws before the template is
        // built.
        if (yx1.b.equals(variant)) {
            outputPrefixType = u52.TINK;
        } else if (yx1.c.equals(variant)) {
            outputPrefixType = u52.CRUNCHY;
        } else if (yx1.d.equals(variant)) {
            outputPrefixType = u52.RAW;
        } else {
            throw new GeneralSecurityException(
                    "Unable to serialize variant: " + variant);
        }
        template.h(outputPrefixType);
        return l12.a((c52) template.e());
    }
    public static final qf decoderFactory = new qf(2);

    public static final CodecHelper aesGcmSerializer = new CodecHelper();

    /**
     * Parses the given serialized key and returns the key it represents.
     */
    @Override
    public ParsedKey m(
            p12 parameters) throws GeneralSecurityException {
        // Parsing runs in this order: check the type URL, decode the proto bytes in hmacKey.c,
        // require version 0, build parameters from key size, tag size, hash type and variant, then
        // assemble the key from the key bytes and hmacKey.f.
        k12 hmacKey = (k12) parameters;
        b02 parser = z22.a;
        // This check sits outside the try, so a wrong URL escapes as IllegalArgumentException and
        // is not converted to GeneralSecurityException.
        if (!hmacKey.a.equals("type.googleapis.com/google.crypto.tink.HmacKey")) {
            throw new IllegalArgumentException(
                    "Wrong type URL in call to HmacProtoSerialization.parseKey");
        }
        t42 protoKey;
        try {
            protoKey = t42.A(hmacKey.c, r72.c);
            // GeneralSecurityException is not in the catch list, so this version error reaches the
            // caller with its own message.
            if (protoKey.w() != 0) {
                throw new GeneralSecurityException("Only version 0 keys are accepted");
            }
            HmacParametersBuilder builder = new HmacParametersBuilder();
            builder.setKeySize(protoKey.C().m());
            builder.setTagSize(protoKey.B().w());
            // The hash type and variant come from the z22 lookups, and a is applied to the raw
            // enum values.
            builder.hashType = (n22) z22.b.a(protoKey.B().x());
            builder.variant = (o22) z22.a.a(hmacKey.e);
            p22 parameters2 = builder.build();
            j22 hmacKey2 = new j22();
            hmacKey2.a = parameters2;
            hmacKey2.b = hc.e(protoKey.C().e());
            hmacKey2.c = hmacKey.f;
            return hmacKey2.a();
        } catch (p82 | IllegalArgumentException e) {
            throw new GeneralSecurityException("Parsing HmacKey failed");
        }
    }

    public static final za0 chunkFactory = new za0(3);

    public static final qf bufferFactory = new qf(4);

    public static final CodecHelper midiExtractorFactory = new CodecHelper();

    @Override
    public Constructor<? extends k0_2> a()
            throws ClassNotFoundException, NoSuchMethodException {
        // The class is resolved by name at run time, so a missing module shows up as
        // ClassNotFoundException for the caller to handle. asSubclass throws ClassCastException if
        // the class is not a k0_2, and getConstructor requires a public no-argument constructor.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor")
                .asSubclass(k0_2.class)
                .getConstructor();
    }

    @Override
    public Iterator b(s0_2 splitter, CharSequence sequence) {
        // Returns a new kp1 on each call; nothing is cached here.
        return new kp1(splitter, sequence);
    }


    public static final va0 floatFactory = new va0(3);


    public static final j90 executorFactory = new j90(6);

    public static final CodecHelper sharedFactory = new CodecHelper();
    public static final CodecHelper streamFactory = new CodecHelper();


    /**
     * Feeds compressed bytes from the stream into an Inflater in 2 KB chunks and writes the output
     * into an array of exactly uncompressedSize bytes. For example, with compressedSize 3000 and a
     * stream that returns full reads, it reads 2048 and then 952 bytes, for a total of 3000.
     */
    public static byte[] inflateStream(FileInputStream fStream,
                                       int compressedSize,
                                       int uncompressedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            byte[] uncompressed = new byte[uncompressedSize];
            byte[] input_buffer = new byte[1024 * 2];
            int totalBytesRead = 0;
            int numBytesUnzipped = 0;
            // The loop stops when the zlib stream ends, when a preset dictionary is required, or
            // once compressedSize bytes have been consumed.
            while ((!inflater.finished()) && (!inflater.needsDictionary()) && (totalBytesRead < compressedSize)) {
                int bytesRead = fStream.read(input_buffer);
                // A return of -1 means the stream ended before compressedSize bytes arrived; the
                // message reports both counts.
                if (bytesRead < 0) {
                    String message = "Invalid zip data. Stream ended after " + totalBytesRead + " bytes. Expected " + compressedSize + " bytes";
                    throw new IllegalStateException(message);
                }
                inflater.setInput(input_buffer, 0, bytesRead);
                try {
                    // Each call writes at the current output offset and is capped by the space
                    // left, so successive chunks append to one array.
                    int have = inflater.inflate(uncompressed, numBytesUnzipped, uncompressedSize - numBytesUnzipped);
                    numBytesUnzipped += have;
                    totalBytesRead += bytesRead;
                } catch (DataFormatException dfe) {
                    String message = dfe.getMessage();
                    throw new IllegalStateException(message);
                }

            }
            // Both checks run after the loop, so an exit caused by needsDictionary, or an
            // under-read, fails here instead of returning partial data.
            if (totalBytesRead != compressedSize) {
                String message = ("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalBytesRead);
                throw new IllegalStateException(message);
            }
            if (!inflater.finished()) {
                throw new IllegalStateException("Inflater did not finish");
            }
            return uncompressed;
        } finally {
            // Frees the Inflater's native memory on every path, including the exceptions thrown
            // above.
            inflater.end();
        }
    }


    /**
     * Does nothing when no InputConnection was created or a hint is already set. Otherwise it
     * walks up the view parents and copies the hint of the nearest WithHint. The walk ends at the
     * first parent that is not a View, leaving hintText null.
     */
    public static void setHintFromParent(View host, EditorInfo outAttrs, InputConnection ic) {
        if (ic == null || outAttrs.hintText != null) {
            return;
        }
        ViewParent parent = host.getParent();
        while (parent instanceof View) {
            if (parent instanceof WithHint) {
                outAttrs.hintText = ((WithHint) parent).getHint();
                return;
            }
            parent = parent.getParent();
        }
    }


    /**
     * Produces zlib-format output at BEST_SPEED, which matches the default Inflater used by
     * inflateStream.
     */
    public static byte[] compress(byte[] data) throws IOException {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Closing the DeflaterOutputStream finishes the compressed stream into out before
        // toByteArray runs. The stream does not end a Deflater it was given, so finally does that.
        try (DeflaterOutputStream dos = new DeflaterOutputStream(out, deflater)) {
            dos.write(data);
        } finally {
            deflater.end();
        }
        return out.toByteArray();
    }


    /**
     * Finds the latest end time among the animators, measured as start delay plus duration. For
     * example, one with delay 100 and duration 300 and another with delay 0 and duration 250 give
     * 400.
     */
    public static void playTogetherWithDelay(
            AnimatorSet animatorSet, ArrayList<Animator> animatorList) {
        int listSize = animatorList.size();
        long animatorSetDuration = 0;

        for (int p = 0; p < listSize; p++) {
            Animator currentAnimatorElem = animatorList.get(p);
            animatorSetDuration = Math.max(
                    animatorSetDuration,
                    currentAnimatorElem.getStartDelay() + currentAnimatorElem.getDuration());
        }

        // Placeholder animator that spans the whole set so it lasts as long as the longest child
        ValueAnimator dummyAnim = ValueAnimator.ofInt(0, 0);

        dummyAnim.setDuration(animatorSetDuration);

        // The caller's list is changed: it grows by one, with the placeholder at index 0.
        animatorList.add(0, dummyAnim);

        animatorSet.playTogether(animatorList);
    }


    /**
     * Byte i is shifted left by 8*i, so the first byte is the least significant. For example,
     * bytes 0x34 and 0x12 give 0x1234, which is 4660.
     */
    public static long readLittleEndian(InputStream stream, int numBytes) throws IOException {
        long result = 0;

        byte[] readBytes = readFully(stream, numBytes);

        for (int i = 0; i < numBytes; i++) {
            // Masking keeps a byte such as 0xFF as 255 instead of sign-extending it to -1.
            long readByte = (long) readBytes[i] & 0xFF;
            result += readByte << (i * 8);
        }

        return result;
    }


    /**
     * Loops because a single read may return fewer bytes than asked for. End of stream before
     * numBytes throws, and numBytes 0 returns an empty array without reading.
     */
    public static byte[] readFully(InputStream stream, int numBytes) throws IOException {
        byte[] result = new byte[numBytes];
        int offset = 0;
        while (offset < numBytes) {
            int readBytes = stream.read(result, offset, numBytes - offset);
            if (readBytes < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + numBytes);
            }
            offset += readBytes;
        }

        return result;
    }


    /**
     * Two unsigned bytes give 0 to 65535, so the cast to int cannot change the value.
     */
    public static int readUnsignedShort(InputStream stream) throws IOException {
        return (int) readLittleEndian(stream, 2);
    }


    /**
     * This is the inverse of readLittleEndian: byte i holds bits 8*i to 8*i+7. Higher bits are
     * dropped, so 70000 written as 2 bytes stores 4464, and the arithmetic shift turns -1 into
     * 0xFF 0xFF.
     */
    public static void writeLittleEndian(ByteArrayOutputStream stream,
                                         long value,
                                         int numBytes) throws IOException {
        byte[] result = new byte[numBytes];
        for (int i = 0; i < numBytes; i++) {
            long shifted = value >> i * 8;
            result[i] = (byte) (shifted & 0xFF);
        }

        stream.write(result);
    }

    public static void writeShort(ByteArrayOutputStream stream, int value) throws IOException {
        writeLittleEndian(stream, value, 2);
    }


    /**
     * Subtracts used Java heap and allocated native heap from the maximum Java heap, all in bytes.
     * For example, 256 MB maximum, 100 MB used and 50 MB native gives 106 MB. The result can be
     * negative.
     */
    public static double availableMemory() {
        Runtime runtime = Runtime.getRuntime();
        double maxMemory = runtime.maxMemory();
        double usedMemory = runtime.totalMemory() - runtime.freeMemory();
        double nativeHeap = Debug.getNativeHeapAllocatedSize();
        return maxMemory - usedMemory - nativeHeap;
    }


    /**
     * Appends the short class name, '{' and the hex identity hash, or only "null" when owner is
     * null.
     */
    public static void buildShortClassTag(Object owner, StringBuilder sb) {
        String tail;
        if (owner == null) {
            tail = "null";
        } else {
            String simpleName = owner.getClass().getSimpleName();
            // getSimpleName returns an empty string for anonymous classes, so the full name is cut
            // after its last dot; for example, a.b.Outer$1 becomes Outer$1.
            if (simpleName.length() <= 0) {
                simpleName = owner.getClass().getName();
                int end = simpleName.lastIndexOf('.');
                // A class in the default package has no dot (index -1) and keeps its full name.
                if (end > 0) {
                    simpleName = simpleName.substring(end + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            tail = Integer.toHexString(System.identityHashCode(owner));
        }
        sb.append(tail);
    }


    /**
     * Returns null when the key is missing or its value is not an array; an empty array gives an
     * empty list. The result is unmodifiable, and a JSONException from getString propagates.
     */
    public static final List getStringList(String key, JSONObject json) throws JSONException {
        JSONArray arr = json.optJSONArray(key);
        if (arr == null) return null;
        ArrayList list = new ArrayList(arr.length());
        for (int i = 0; i < arr.length(); i++) {
            list.add(arr.getString(i));
        }
        return Collections.unmodifiableList(list);
    }

    /**
     * Maps each listed code to a fixed number; for example, 5 gives 80000 and 18 gives 768000.
     * Codes not listed, such as 13 or 19, throw IllegalArgumentException with no message.
     */
    public static int getBitrate(int channelCount) {
        switch (channelCount) {
            case 5:
                return 80000;
            case 6:
                return 768000;
            case 7:
                return 192000;
            case 8:
                return 2250000;
            case 9:
                return 40000;
            case 10:
                return 100000;
            case 11:
                return 16000;
            case 12:
                return 7000;
            case 14:
                return 3062500;
            case 15:
                return 8000;
            case 16:
                return 256000;
            case 17:
                return 336000;
            case 18:
                return 768000;
            case 20:
                return 63750;

        }
        throw new IllegalArgumentException();
    }

    /**
     * Errors passed here are dropped; nothing is logged or rethrown.
     */
    @Override
    public void onError(Throwable error) {
    }

    /**
     * The argument must be a qh0, or a ClassCastException is thrown.
     */
    @Override
    public void c(Object object) {
        ((qh0) object).c();
    }

    /**
     * The argument must be a g70; its destroy method is called directly.
     */
    @Override
    public void f(Object object) {
        ((g70) object).destroy();
    }

    public void applyTransform(float x, float y, Transform transform) {
        throw null;
    }

    @Override
    public Object d(String algorithm, Provider provider)
            throws NoSuchAlgorithmException {
        // A null provider lets Signature search the installed providers in preference order;
        // otherwise only the given provider is asked, and either case throws
        // NoSuchAlgorithmException when the algorithm is not found.
        if (provider == null) {
            return Signature.getInstance(algorithm);
        } else {
            return Signature.getInstance(algorithm, provider);
        }
    }

    @Override
    public Object createMap() {
        // Each call returns a new, independent map that is safe for concurrent use and rejects
        // null keys and values.
        return new ConcurrentHashMap<>();
    }

    @Override
    public Object describe(Object exception) { return "";}

    @Override
    public Resource transcode(Resource resource, Options options) {

        // The resource is returned unchanged, so this works only where the source and target
        // resource types are the same.
        return resource;
    }
}
