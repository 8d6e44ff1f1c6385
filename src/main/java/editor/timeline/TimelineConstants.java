/*
 * Holds the integer mode states, with idle as 0 and active as 1.
 */
package editor.timeline;

public interface TimelineConstants {
    class Mode {
        public static final int STATE_IDLE = 0;
        public static final int STATE_ACTIVE = 1;
    }
}
