/*
 * Glide resource wrapping a byte array. Its size is the array length, and get returns the stored
 * array itself.
 */
package app.bytes;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

/**
 * A resource wrapping a {@code byte[]}.
 */
public class ByteArrayResource implements Resource<byte[]> {

  private final byte[] bytes;

  public ByteArrayResource(byte[] bytes) {
    this.bytes = Preconditions.checkNotNull(bytes);
  }

  @Override
  public int getSize() {
    return bytes.length;
  }

  @NonNull
  @Override
  public Class<byte[]> getResourceClass() {
    return byte[].class;
  }

  @NonNull
  @Override
  public byte[] get() {
    return bytes;
  }

  /**
   * Nothing is pooled or released, so the array stays usable after recycle.
   */
  @Override
  public void recycle() {
    // Do nothing.
  }
}
