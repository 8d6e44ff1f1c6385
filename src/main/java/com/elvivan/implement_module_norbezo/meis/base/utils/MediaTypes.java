/*
 * Maps file extensions to numeric type codes and MIME types, so callers can classify a path as
 * audio, video, image, playlist or text. A static initializer fills two lookup tables through
 * registerType and then joins every registered extension into one comma-separated string. findType
 * uppercases the text after the last dot and looks it up, and the isXxxFile helpers pass the code
 * they find to range checks. Codes sit in bands by category (1–7 and 11–13 audio, 21–26 video,
 * 31–35 image, 41–43 playlist, 44–45 text), so the range checks hold only while new codes stay
 * inside their band.
 */
package com.elvivan.implement_module_norbezo.meis.base.utils;

import java.util.HashMap;

public class MediaTypes {
 
  /**
   * Keyed by the uppercase extension without the dot; several extensions can share one code, e.g.
   * JPG and JPEG both map to JPG_CODE.
   */
  private static HashMap<String, MediaType2> MEDIA_TYPES_BY_EXT = new HashMap<String, MediaType2>();
  /**
   * Reverse table from MIME to code; when registrations share a MIME the later put wins, so
   * "audio/midi" ends at MIDI_CODE, "video/mp4" at M4V_CODE and "text/plain" at TXT_CODE.
   */
  private static HashMap<String, Integer> CODES_BY_MIME = new HashMap<String, Integer>();
 
  public static final int MP3_CODE = 1;
  public static final int M4A_CODE = 2;
  public static final int WAV_CODE = 3;
  public static final int AMR_CODE = 4;
  public static final int AWB_CODE = 5;
  public static final int WMA_CODE = 6;
  public static final int OGG_CODE = 7;
  
  public static final int MIDI_CODE = 11;
  public static final int SMF_CODE = 12;
  public static final int IMY_CODE = 13;
 
  public static final int MP4_CODE = 21;
  public static final int M4V_CODE = 22;
  public static final int THREE_GPP_CODE = 23;
  public static final int THREE_GPP2_CODE = 24;
  public static final int WMV_CODE = 25;
  public static final int MOV_CODE = 26;
 
  public static final int JPG_CODE = 31;
  public static final int GIF_CODE = 32;
  public static final int PNG_CODE = 33;
  public static final int BMP_CODE = 34;
  public static final int WBMP_CODE = 35;
 
  public static final int M3U_CODE = 41;
  public static final int PLS_CODE = 42;
  public static final int WPL_CODE = 43;
  public static final int JSON_CODE = 44;
  public static final int TXT_CODE = 45;

  /**
   * Filled once at class load by the static initializer; the order follows HashMap iteration, so
   * it is not fixed.
   */
  public static String SUPPORTED_EXTENSIONS = null;
 
  public static final String UNKNOWN_TYPE = "<unknown>";
  /**
   * Returns false for a path with no dot or with an unregistered extension; e.g. "a/b.json" gives
   * JSON, code 44, which isTextType accepts.
   */
  public static boolean isTextFile(String path){
    MediaType2 fileType = findType(path);
    if (fileType != null)
      return isTextType(fileType.code);

    return false;
  }
  public static boolean isAudioFile(String path) {
    MediaType2 fileType = findType(path);
    if (fileType != null)
      return isAudioType(fileType.code);

    return false;
  }
 
  public static boolean isImageFile(String path) {
    MediaType2 fileType = findType(path);
    if (fileType != null)
      return isImageType(fileType.code);
 
    return false;
  }
 
  public static boolean isVideoFile(String path) {
    MediaType2 fileType = findType(path);
    if (fileType != null)
      return isVideoType(fileType.code);
 
    return false;
  }
 
  static {
    // Runs at class load before any lookup; each extension must be given in uppercase because
    // findType uppercases the path suffix before the map lookup.
    registerType("MP3", 1, "audio/mpeg");
 
    registerType("M4A", M4A_CODE, "audio/mp4");
    registerType("WAV", WAV_CODE, "audio/x-wav");
 
    registerType("AMR", AMR_CODE, "audio/amr");
    registerType("AWB", AWB_CODE, "audio/amr-wb");
    registerType("WMA", WMA_CODE, "audio/x-ms-wma");
    registerType("OGG", OGG_CODE, "application/ogg");
 
    registerType("MID", MIDI_CODE, "audio/midi");
    registerType("XMF", MIDI_CODE, "audio/midi");
    registerType("RTTTL", MIDI_CODE, "audio/midi");
    registerType("SMF", SMF_CODE, "audio/sp-midi");
    registerType("IMY", IMY_CODE, "audio/imelody");
 
    registerType("MP4", MP4_CODE, "video/mp4");
    registerType("M4V", M4V_CODE, "video/mp4");
 
    registerType("MOV", MOV_CODE, "video/mov");

    registerType("3GP", THREE_GPP_CODE, "video/3gpp");
    registerType("3GPP", THREE_GPP_CODE, "video/3gpp");
    registerType("3G2", THREE_GPP2_CODE, "video/3gpp2");
    registerType("3GPP2", THREE_GPP2_CODE, "video/3gpp2");

    registerType("WMV", WMV_CODE, "video/x-ms-wmv");

    registerType("JPG", JPG_CODE, "image/jpeg");
    registerType("JPEG", JPG_CODE, "image/jpeg");
    registerType("GIF", GIF_CODE, "image/gif");
    registerType("PNG", PNG_CODE, "image/png");
    registerType("BMP", BMP_CODE, "image/x-ms-bmp");
    registerType("WBMP", WBMP_CODE, "image/vnd.wap.wbmp");

    registerType("M3U", M3U_CODE, "audio/x-mpegurl");
    registerType("PLS", PLS_CODE, "audio/x-scpls");
    registerType("WPL", WPL_CODE, "application/vnd.ms-wpl");
    registerType("JSON", JSON_CODE, "text/plain");
    registerType("TXT", TXT_CODE, "text/plain");

    // Produces a string such as "MP3,M4A,..." in map order, with a comma only between entries.
    StringBuilder builder = new StringBuilder();
    for (String key : MEDIA_TYPES_BY_EXT.keySet()) {
      if (builder.length() > 0) {
        builder.append(',');
      }
      builder.append(key);
    }

    SUPPORTED_EXTENSIONS = builder.toString();
  }
 
  /**
   * Adds one extension to both tables; the MIME table keeps only the last code registered for each
   * MIME.
   */
  static void registerType(String extension, int playerCode, String mimeType ) {
    MEDIA_TYPES_BY_EXT.put(extension, new MediaType2(playerCode, mimeType));
    CODES_BY_MIME.put(mimeType, new Integer(playerCode));
  }
 
  /**
   * Returns the uppercased text after the last dot, or null when there is none; "clip.tar.mp4"
   * gives "MP4", and "dir.v1/file" gives "V1/FILE" because the search ignores path separators.
   */
  public static String getExtension(String path) {
    int index = path.lastIndexOf(".");
    if (index < 0)
      return null;
     
    return path.substring(index+1).toUpperCase();
  }
 
  /**
   * Uses the same suffix rule as getExtension followed by a map lookup, so it returns null both
   * for no dot and for an unknown extension; a null path throws NullPointerException.
   */
  public static MediaType2 findType(String path) {
    int index = path.lastIndexOf(".");
    if (index < 0)
      return null;
     
    return MEDIA_TYPES_BY_EXT.get(path.substring(index+1).toUpperCase());
  }
 
  /**
   * The regex removes everything from the first '?' onward, e.g. "a.mp4?t=1&x=2" becomes "a.mp4";
   * a string without '?' is returned unchanged.
   */
  public static String stripUrlQuery(String url) {
    // Strip parameters
    return url.replaceAll("\\?.*", "");
  }

  /**
   * Value stored per extension: the numeric code that the range checks test, and its MIME string.
   */
  static class MediaType2 {
    int code;
    String mimeType;
 
    MediaType2(int code, String mimeType) {
      this.code = code;
      this.mimeType = mimeType;
    }
  }
 
  /**
   * All range checks are inclusive; codes in the gaps between bands, such as 36–40, match no
   * category.
   */
  public static boolean isImageType(int code) {
    return code >= JPG_CODE && code <= WBMP_CODE;
  }
  public static boolean isPlaylistType(int code) {
    return code >= M3U_CODE && code <= WPL_CODE;
  }

  public static boolean isVideoType(int code) {
    return code >= MP4_CODE && code <= MOV_CODE;
  }
 
  /**
   * Audio spans two bands, 1–7 and 11–13, so codes 8–10 count as neither audio nor anything else.
   */
  public static boolean isAudioType(int code) {
    return (code >= MP3_CODE && code <= OGG_CODE)
        || (code >= MIDI_CODE && code <= IMY_CODE);
  }
  public static boolean isTextType(int code) {
    return (code >= JSON_CODE && code <= TXT_CODE);
  }
    
  private static final int MP3_CODE_ALT = 1;
  private static final int OGG_CODE_ALT2 = 7;
  
  private static final int MIDI_CODE_ALT = 11;
  private static final int IMY_CODE_ALT = 13;
  
  private static final int MP4_CODE_ALT = 21;
  private static final int MOV_CODE_ALT = 26;
  
  private static final int JPG_CODE_ALT = 31;
  private static final int WBMP_CODE_ALT = 35;
  
  private static final int M3U_CODE_ALT = 41;
  private static final int WPL_CODE_ALT = 43;
  private static final int JSON_CODE_ALT = 44;
  private static final int TXT_CODE_ALT = 45;
  
  

}
