/*
 * Converts an animated GIF or WebP source into output written by a CafEncoder at a fixed output
 * frame rate; the source is read from a file path, or from app assets when the path starts with
 * "assets:/". The constructor checks that the source opens and prepares a decoder chosen by file
 * extension. encodeGif decodes and encodes GIF frames in one call. startEncode instead hands a
 * WebP stream to a shared decode manager, and the manager's per-frame callbacks into onFrame feed
 * the encoder and finish it. setSource, addFrame and finishEncoding let a caller push frames and
 * close the output itself, while the state field keeps a new run from starting until it is back at
 * STATE_READY.
 */
package animation.decode;

import android.content.Context;
import android.graphics.Bitmap;

import com.veltatix.cafconvertor.cafencoder.CafEncoder;
import com.veltatix.cafconvertor.gifdecoder.GifDecoder;
import com.veltatix.cafconvertor.gifdecoder.GifFrameDecoder;
import com.veltatix.cafconvertor.webpcoder.WebpDecodeManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AnimationConverter implements WebpDecodeManager.FrameListener
{
    public static final int TYPE_NONE = 0;
    public static final int TYPE_GIF = 1;
    public static final int TYPE_WEBP = 2;

    /**
     * Status codes held in state and returned by startEncode and encodeGif; any value other than
     * STATE_READY makes those two methods return at once without doing work.
     */
    public static final int STATE_PENDING= 100;
    public static final int STATE_READY= 101;
    public static final int STATE_RUNNING= 102;
    public static final int STATE_FINISHED= 103;
    public static final int STATE_NO_DECODER= 104;
    public static final int STATE_NO_SOURCE= 105;
    public static final int STATE_NO_ENCODER= 106;

    public static final int PRIORITY_HIGH = 2;
    public static final int PRIORITY_NORMAL = PRIORITY_HIGH;
    public static final int PRIORITY_LOW = 3;
    private final String tag = "NvCafCreator";

    /**
     * For GIF and pushed frames, onFrame fires once for each copy written to the encoder; for WebP
     * it fires once per decoded frame. onFinish reports whether writing the header and finishing
     * both succeeded.
     */
    public interface DecodeCallback
    {
        void onFrame(Bitmap bitmap);
        void onFinish(boolean success);
    }

    private GifDecoder gifDecoder;
    private WebpDecodeManager webpDecoder;
    private DecodeCallback listener;
    private CafEncoder encoder;
    private Context context;
    private String filePath;
    private String outputPath;
    private int width;
    private int height;
    private int codecFlag = PRIORITY_NORMAL;
    /**
     * Output rate in frames per second as numerator/denominator, with a default of 20/1, or 50 ms
     * per output frame; the constructor and setSource copy the caller's values into this object
     * instead of keeping the caller's Fraction.
     */
    private Fraction frameRate = new Fraction(20,1);
    private Fraction timeBase = new Fraction(1,1);
    private int encoderOption = 0;
    private int quality = 90;
    private Bitmap currentFrame;
    private int state = STATE_READY;
    /**
     * Clocks used by addFrame: total input duration received versus total output time already
     * written; setSource resets both to zero.
     */
    private long inputTimeMs = 0;
    private long encodedTimeMs = 0;
    /**
     * Output frame length that startEncode sets before decoding, for use by the WebP onFrame
     * callback.
     */
    private int frameDurationMs;
    /**
     * Input and output clocks for the WebP path, reset to zero when decoding completes or fails.
     */
    private int frameInputTime = 0, encodedFrameTime = 0;

    public AnimationConverter(Context context)
    {
        this.context = context;
    }

    /**
     * Returns with fields unset when the context or either path is null or empty, so startEncode
     * and encodeGif then report STATE_NO_SOURCE; a null frameRate or timeBase keeps the defaults.
     */
    public AnimationConverter(Context context, String filePath, String outPath, int width, int height, int codecFlag, Fraction frameRate, Fraction timeBase,int encoderOption)
    {
        if(context == null)
            return;
        if(filePath == null || filePath.isEmpty() || outPath == null || outPath.isEmpty())
            return;
        this.context = context;
        this.filePath = filePath;
        this.outputPath = outPath;
        this.width = width;
        this.height = height;
        if(frameRate != null)
        {
            this.frameRate.numerator = frameRate.numerator;
            this.frameRate.denominator = frameRate.denominator;
        }
        if(timeBase != null)
        {
            this.timeBase.numerator = timeBase.numerator;
            this.timeBase.denominator = timeBase.denominator;
        }
        this.codecFlag = codecFlag;
        this.encoderOption = encoderOption;
        // Each prepare method checks the extension first, so at most one of the two decoders is
        // created.
        prepareGif();
        prepareWebp();
    }

    private void prepareWebp()
    {
        // The extension test ignores case and looks only at the end of the path, so "a.WEBP"
        // matches.
        if(!filePath.toLowerCase().endsWith("webp"))
            return;
        InputStream inputStream = null;
        try
        {
            if(context == null)
                return;
            // The "assets:/" prefix is 8 characters long, so substring(8) leaves the
            // asset-relative path, e.g. "assets:/anim/a.webp" opens "anim/a.webp".
            if(filePath.startsWith("assets:/"))
            {
                inputStream = context.getAssets().open(filePath.substring(8));
            }
            else
            {
                inputStream = new FileInputStream(filePath);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            // When the source cannot be opened, webpDecoder stays null and startEncode later
            // returns STATE_NO_ENCODER.
            return;
        }
        if(inputStream == null)
            return;
        try
        {
            inputStream.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        // The stream only checks that the source can be opened; startEncode opens it again for decoding
        this.webpDecoder = WebpDecodeManager.getInstance(context);
    }

    private void prepareGif()
    {
        if(!filePath.toLowerCase().endsWith("gif"))
            return;
        InputStream inputStream = null;
        try
        {
            if(context == null)
                return;
            if(filePath.startsWith("assets:/"))
            {
                inputStream = context.getAssets().open(filePath.substring(8));
            }
            else
            {
                inputStream = new FileInputStream(filePath);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            return;
        }
        if(inputStream == null)
            return;
        // The GIF is read here, during construction, so getFrameCount, getDuration and
        // getCurrentFrame already work before encodeGif runs.
        gifDecoder = new GifDecoder();
        gifDecoder.read(inputStream);
        gifDecoder.isHeaderValid();
    }

    /**
     * Returns STATE_RUNNING once the stream is handed to the decode manager; encoding and
     * finishing then happen in onFrame, and a decoding failure arrives through onDecodeFailed.
     */
    public int startEncode()
    {
        if(state != STATE_READY)
            return state;
        if(filePath == null)
        {
            state = STATE_NO_SOURCE;
            return state;
        }
        if(outputPath == null)
        {
            state = STATE_NO_SOURCE;
            return state;
        }

        encoder = new CafEncoder(context,outputPath, width, height, codecFlag, frameRate, timeBase,encoderOption);

        if(webpDecoder == null)
        {
            state = STATE_NO_ENCODER;
            return state;
        }
        state = STATE_RUNNING;

        // Output frame length in ms: 20/1 fps gives 1 * 1000 / 20 = 50, and the float math turns
        // 30000/1001 into 33.37 before the cast to 33.
        frameDurationMs = (int)((frameRate.denominator * 1000.0f) / frameRate.numerator);

        InputStream inputStream = null;
        if(filePath.toLowerCase().endsWith("webp"))
        {
            try
            {
                if (filePath.startsWith("assets:/"))
                {
                    inputStream = context.getAssets().open(filePath.substring(8));
                } else
                {
                    inputStream = new FileInputStream(filePath);
                }
            } catch (IOException e)
            {
                e.printStackTrace();
            }
        }

        // Registering this object routes every decoded frame to onFrame below.
        webpDecoder.setListener(this);
        webpDecoder.decodeStream(inputStream);

        return state;
    }

    /**
     * Reports the total GIF duration, or 0 for WebP sources or when no GIF was loaded.
     */
    public long getDuration()
    {
        if(gifDecoder != null)
            return gifDecoder.getTotalDuration();
        return 0;
    }

    /**
     *
     * @param tex input frame
     * @param durationMs input duration in milliseconds
     * @return false if there is no encoder or frame, or a frame could not be encoded
     */
    public boolean addFrame(Bitmap tex, long durationMs)
    {
        if(encoder == null)
            return false;
        if(tex == null)
            return false;
        // Repeats each input frame until output time passes the total input time: at 50 ms per
        // output frame, a 120 ms first frame is written 3 times, leaving encodedTimeMs at 150, so
        // the next frame starts 30 ms ahead.
        int encoderFrameDuration = (int)((frameRate.denominator * 1000.0f) / frameRate.numerator);
        inputTimeMs += durationMs;
        boolean result = true;
        while(encodedTimeMs < inputTimeMs)
        {
            result = encoder.addFrame(tex,quality);
            encodedTimeMs += encoderFrameDuration;
            // A failed write returns false at once, after encodedTimeMs has already advanced for
            // that copy.
            if(!result)
                return false;
            if(listener != null)
                listener.onFrame(tex);
        }
        state = STATE_RUNNING;
        return result;
    }

    /**
     * The header is written after all frames, so this belongs after the last addFrame; state
     * returns to STATE_READY only on success.
     */
    public boolean finishEncoding()
    {
        if(encoder == null)
            return false;
        if(!encoder.writeHeader())
        {
            if(listener != null)
                listener.onFinish(false);
            return false;
        }

        if(!encoder.finish())
        {
            if(listener != null)
                listener.onFinish(false);
            return false;
        }

        if(listener != null)
            listener.onFinish(true);
        state = STATE_READY;
        return true;
    }

    public int getState()
    {
        return state;
    }

    /**
     * Estimates milliseconds of output written as encoded frames times output frame length, e.g.
     * 40 frames at 20 fps gives 2000.
     */
    public int getProgress()
    {
        float frameDurationMs = (frameRate.denominator * 1000.0f) / frameRate.numerator;
        if(encoder != null)
            return (int)(frameDurationMs * encoder.getFrameCount());
        return 0;
    }

    /**
     * Only a loaded GIF with a valid header gives a count; WebP sources report 0.
     */
    public int getFrameCount()
    {
        if(gifDecoder != null && gifDecoder.isHeaderValid())
            return gifDecoder.getFrameCount();
        return 0;
    }

    public void setListener(DecodeCallback listener)
    {
        this.listener = listener;
    }

    @Override
    public void onFrame(int index, Bitmap frame, long duration)
    {
        if(frame == null)
            return;
        if(listener != null)
            listener.onFrame(frame);
        frameInputTime += duration;
        // Repeat the frame until the output timeline catches up with the input
        while(encodedFrameTime < frameInputTime)
        {
            encoder.addFrame(frame,quality);
            encodedFrameTime += frameDurationMs;
        }

        // resultCode is compared with the 1-based frame count, so the frame whose index + 1 equals
        // it is treated as the last one and finishes the output.
        if (webpDecoder.resultCode == (index + 1))
        {
            // The non-short-circuit & runs finish even when writeHeader fails, and success is true
            // only when both return true.
            boolean success = encoder.writeHeader() & encoder.finish();

            // Resetting the clocks lets a later startEncode begin its timeline from zero.
            frameInputTime = encodedFrameTime = 0;
            state = STATE_READY;
            new StringBuilder().append("解码完成，总帧数是：").append(index + 1);
            if(listener != null)
                listener.onFinish(success);
        }
    }

    public void onDecodeFailed() {
        // Resets the WebP clocks, frees the converter for another start if a run was active, then
        // reports failure.
        frameInputTime = encodedFrameTime = 0;
        if(state == STATE_RUNNING)
            state = STATE_READY;
        if(listener != null)
            listener.onFinish(false);
    }

    /**
     * Returns false with nothing changed for a null or empty output path; otherwise it builds a
     * new encoder for addFrame and finishEncoding and keeps filePath and any decoder.
     */
    public boolean setSource(String outPath, int width, int height, int codecFlag, Fraction frameRate, Fraction timeBase,int encoderOption)
    {
        if(outPath == null || outPath.isEmpty())
            return false;
        this.outputPath = outPath;
        this.width = width;
        this.height = height;
        if(frameRate != null)
        {
            this.frameRate.numerator = frameRate.numerator;
            this.frameRate.denominator = frameRate.denominator;
        }
        if(timeBase != null)
        {
            this.timeBase.numerator = timeBase.numerator;
            this.timeBase.denominator = timeBase.denominator;
        }
        this.codecFlag = codecFlag;
        this.encoderOption = encoderOption;
        // Zeroing both clocks starts a fresh output timeline for the next addFrame.
        inputTimeMs = 0;
        encodedTimeMs = 0;
        encoder = new CafEncoder(context, outputPath, width, height, codecFlag, this.frameRate, this.timeBase,encoderOption);
        return true;
    }

    public Bitmap getCurrentFrame()
    {
        // Returns what the GIF decoder gives as its first frame, not the currentFrame field that
        // encodeGif updates.
        if(gifDecoder != null)
            return gifDecoder.getFirstFrame();
        return null;
    }

    /**
     * Runs the whole GIF conversion before returning, and once past the checks it always ends at
     * STATE_READY, whether it succeeds or fails.
     */
    public int encodeGif()
    {
        if(state != STATE_READY)
            return state;
        if(filePath == null)
        {
            state = STATE_NO_SOURCE;
            return state;
        }
        if(outputPath == null)
        {
            state = STATE_NO_SOURCE;
            return state;
        }

        encoder = new CafEncoder(context, outputPath, width, height, codecFlag, frameRate, timeBase, encoderOption);

        if (gifDecoder == null || gifDecoder.getFrame() == null)
        {
            state = STATE_NO_ENCODER;
            return state;
        }

        if(!gifDecoder.isHeaderValid())
        {
            state = STATE_NO_DECODER;
            return state;
        }

        state = STATE_RUNNING;

        int frameDurationMs = (int)((frameRate.denominator * 1000.0f) / frameRate.numerator);
        boolean result;
        GifFrameDecoder gifFrameDecoder = gifDecoder.getFrame();
        int frameCount = gifDecoder.getFrameCount();
        int durationMs = 0;
        int decoderFrameDuration = 0;
        // Rewinding before the loop makes decoding start from the first frame.
        gifFrameDecoder.rewind();
        for (int i = 0; i < frameCount; i++)
        {
            gifFrameDecoder.advance();
            Bitmap tex = currentFrame = gifFrameDecoder.getCurrentFrame();
            // A frame the decoder cannot produce is skipped, and its delay is not added to the
            // timeline.
            if (tex == null)
                continue;
            // Unlike addFrame's strict less-than, the at-or-below test also writes a copy at time
            // 0: with a 100 ms first delay and 50 ms output frames, the frame is written at 0, 50
            // and 100.
            durationMs += gifFrameDecoder.getDelay(i);
            while(decoderFrameDuration <= durationMs)
            {
                result = encoder.addFrame(tex,  quality);
                decoderFrameDuration += frameDurationMs;
                if(!result)
                    continue;
                if(listener != null)
                    listener.onFrame(tex);
            }
        }

        // The header is written only after every frame, then finish closes the output; either
        // failure reports onFinish(false).
        if(!encoder.writeHeader())
        {
            state = STATE_READY;
            if(listener != null)
                listener.onFinish(false);
            return state;
        }

        if(!encoder.finish())
        {
            state = STATE_READY;
            if(listener != null)
                listener.onFinish(false);
            return state;
        }

        if(listener != null)
            listener.onFinish(true);
        state = STATE_READY;
        return state;
    }
}
