/*
 * Deep-copies an object by serializing it into an in-memory byte array and reading it back. Every
 * object reachable from the argument must therefore be serializable. Any exception is passed to
 * iiIIIiI_2.I1Iili1iI and makes the result null. Both object streams are closed in finally.
 */
package app.util3;

import com.blankj.utilcode.util.iiIIIiI_2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerialCloner {
  public static Object deepClone(Serializable object) {
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream objOut = null;

    ByteArrayInputStream byteIn;
    ObjectInputStream objIn = null;

    Object dist = null;

    try {
      objOut = new ObjectOutputStream(byteOut);
      objOut.writeObject(object);
      // The write must be complete before toByteArray is called, so that the copy reads back every
      // byte written.
      byteIn = new ByteArrayInputStream(byteOut.toByteArray());
      objIn = new ObjectInputStream(byteIn);
      // readObject creates new instances, so the copy does not alias the original's serialized
      // fields.
      dist = objIn.readObject();
    } catch (Exception e) {
      iiIIIiI_2.I1Iili1iI(e);
    } finally {
      if (objOut != null) {
        try {
          objOut.close();
        } catch (IOException e) {
          iiIIIiI_2.I1Iili1iI("deepClone error:" + e.getMessage());
        }
      }

      if (objIn != null) {
        try {
          objIn.close();
        } catch (IOException e) {
          iiIIIiI_2.I1Iili1iI("deepClone error:" + e.getMessage());
        }
      }
    }

    // Null when any step threw; a null argument also round-trips to null.
    return dist;
  }
}
