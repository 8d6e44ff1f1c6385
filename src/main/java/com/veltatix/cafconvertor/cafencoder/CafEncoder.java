/*
 * Writes a series of Bitmaps into one CAF file. The constructor opens the output and moves the
 * write position past room for the header and a frame index. Each addFrame call compresses a
 * bitmap to PNG or JPEG, appends it at a 16-byte aligned position and records its offset and size.
 * writeHeader runs after the last frame: it decides where the index goes and writes the header at
 * the start of the file. finish then writes the index there and closes the file. All three methods
 * share the one FileChannel position, and each one sets it explicitly before writing.
 */
package com.veltatix.cafconvertor.cafencoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.veltatix.cafconvertor.utils.ByteWriter;
import com.veltatix.cafconvertor.utils.ImageUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

import animation.decode.Fraction;

public class CafEncoder {

    private final String tag = "NvCafEncoder";

    private final static int FORMAT_JPG=0;
    private final static int FORMAT_PNG=1;

    private String outputPath;

    private CafHeader header;
    private int headerLength;
    /**
     * Starts at 15 only as a placeholder. writeHeader replaces it with the number of frames added,
     * so getFrameCount returns 15 until writeHeader runs.
     */
    private int frameCount = 15;
    private long bufferSize;

    /**
     * Holds one entry per frame that addFrame wrote, in write order, and finish serialises these
     * entries as the index.
     */
    private List<ChunkEntry> frameIndex;

    private int alignment;
    /**
     * Set by writeHeader and read by finish, so writeHeader must run first; it is also stored as
     * the header's dataSize.
     */
    private int indexOffset;
    private int format=FORMAT_PNG;
    private int targetWidth;
    private int targetHeight;
    private FileChannel channel;
    private ByteWriter writer;
    /**
     * These defaults are used when the matching Fraction argument is null.
     */
    private int primaryMode=1,primaryQuality=15,secondaryMode=1,secondaryQuality=1;
    private int channels=1;

    private int compressLevel=90;
    private Bitmap scaledBitmap;

    public CafEncoder(Context context, String path, int width, int height, int fmt, Fraction primaryConfig, Fraction secondaryConfig, int channel) {
        frameIndex = new ArrayList<>();
        bufferSize = 4*1024;

        // With a missing context or path, the writer and channel stay null, so addFrame and finish
        // return false.
        if(context == null || path == null || path.isEmpty())
            return;

        outputPath = path;

        targetWidth = width;
        targetHeight = height;

        format = fmt;
        if(primaryConfig!=null){
            // The Fraction numerator carries the quality and the denominator carries the mode.
            primaryQuality=primaryConfig.numerator;
            primaryMode=primaryConfig.denominator;
        }
        if(secondaryConfig!=null){
            secondaryQuality=secondaryConfig.numerator;
            secondaryMode=secondaryConfig.denominator;
        }
        channels =channel;

        try {
            File file = new File(outputPath);
            if (!file.exists())
                file.createNewFile();
            else
                file.delete();
            writer = new ByteWriter(outputPath);
            this.channel = writer.getChannel();
        }catch (Exception e){
            e.printStackTrace();
        }

        header = new CafHeader();
        headerLength = ImageUtils.align(CafConstants.HEADER_SIZE, 16);
        alignment = 16;

        // Leave Caf Header Space
        try {
            // Skips the header plus a 4096-byte area reserved for the frame index, so the first
            // frame starts after both.
            this.channel.position(headerLength + bufferSize);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public int getFrameCount(){
        return  frameCount;
    }

    public boolean writeHeader(){

        boolean success = false;

        indexOffset = 0;

        frameCount = frameIndex.size();
        // 4096 / 16 = 256 index entries fit in the reserved area, since each entry is a long and
        // two ints. Up to 256 frames, the index goes right after the header. Beyond that it goes
        // after the last frame's offset+size rounded to 16; for example, a last frame at 90000 of
        // 3001 bytes puts it at 93008.
        if( frameCount <= (bufferSize / alignment))
            indexOffset = headerLength;
        else
            indexOffset = ImageUtils.align((int)(frameIndex.get(frameIndex.size()-1).offset + frameIndex.get(frameIndex.size()-1).size),alignment);

        header.fileType = CafConstants.CAF_EXTENSION;
        header.version  = CafConstants.VERSION_ONE;
        header.headerSize = CafConstants.HEADER_SIZE;
        header.codec = format == FORMAT_JPG ? CafConstants.JPEG_CODEC : CafConstants.PNG_CODEC;
        header.reserved = 0;
        header.width = targetWidth;
        header.height = targetHeight;
        header.primaryMode = primaryMode;
        header.primaryQuality = primaryQuality;
        header.secondaryMode = secondaryMode;
        header.secondaryQuality = secondaryQuality;
        header.frameCount = frameCount;
        // Channel counts 1 to 3 are stored as given, and any other value is stored as 0.
        switch (channels){
            case 1:
                header.channels = 1;
                break;
            case 2:
                header.channels = CafConstants.CHANNELS_TWO;
                break;
            case 3:
                header.channels = 3;
                break;
            default:
                header.channels = 0;
        }
        // Always written as 0, whatever level was passed to addFrame.
        header.compressLevel = 0;
        // dataSize holds the position where the frame index starts, not a byte count of frame
        // data.
        header.dataSize = indexOffset;

        if( (channel == null) || (writer == null) )
            return success;

        try {
            // Rewinds to the file start to fill the header space the constructor skipped.
            channel.position(0);
            // Size : 64 Bytes
            writer.write(header.fileType.getBytes());
            writer.putInt(header.version);
            writer.putInt(header.headerSize);
            writer.write(header.codec.getBytes());
            writer.putInt(header.reserved);
            writer.putInt(header.width);
            writer.putInt(header.height);

            // The secondary settings go to the file before the primary ones, the reverse of the
            // assignment order above.
            writer.putInt(header.secondaryQuality);
            writer.putInt(header.secondaryMode);
            writer.putInt(header.primaryQuality);
            writer.putInt(header.primaryMode);
            writer.putInt(header.frameCount);
            writer.putInt(header.channels);
            writer.putInt(header.compressLevel);
            writer.putLong(header.dataSize);

            writer.flush();
            success = true;
        }catch (Exception e){
            e.printStackTrace();
        }


        return success;
    }

    public boolean addFrame(Bitmap bitmap, int compressLevel) {

        boolean success = false;

        if(bitmap == null)
            return success;

        if((channel==null)||(writer==null))
            return success;

        this.compressLevel =compressLevel;
        try {

            long offset = channel.position();
            // The file head's last byte align to 16 Bytes
            if((offset & (alignment-1)) > 0) {
                offset = ImageUtils.align((int) offset, alignment);
                channel.position(offset);
            }

            int width  = bitmap.getWidth();
            int height = bitmap.getHeight();
            // With no target size, the first frame's size becomes the target, so later frames of
            // another size are scaled to it.
            if (targetWidth <= 0 || targetHeight <= 0) {
                // use bitmap's size
                targetWidth = width;
                targetHeight = height;
            }
            if (width != targetWidth || height != targetHeight) {
                scaledBitmap = ImageUtils.scaleBitmap(bitmap, targetWidth,targetHeight);
            } else {
                scaledBitmap = bitmap;
            }

            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // compressLevel is passed as the quality argument of Bitmap.compress.
            scaledBitmap.compress(format == FORMAT_JPG ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG,compressLevel,out);
            byte[] chunk = out.toByteArray();

            writer.write(chunk);
            writer.flush();
            
            success = true;

            // Update Frame Index
            ChunkEntry entry = new ChunkEntry();
            entry.size = chunk.length;
            entry.offset = offset;
            entry.flags = 0;
            frameIndex.add(entry);
        }catch (Exception e){
            e.printStackTrace();
        }



        return success;
    }

    public boolean finish(){

        boolean success = false;

        if( (channel == null) || (writer == null) )
            return success;

        try {
            // Index entries are written back to back from indexOffset, in the order the frames
            // were added.
            channel.position(indexOffset);

            for (int i = 0, N = frameIndex.size(); i < N; i++) {
                ChunkEntry entry = frameIndex.get(i);
                writer.putLong(entry.offset);
                writer.putInt(entry.size);
                writer.putInt(entry.flags);
            }

            writer.flush();
            // Closes the writer, so this must be the last call on the encoder.
            writer.close();

            success = true;
        }catch (Exception e){
            e.printStackTrace();
        }



        return success;
    }

}
