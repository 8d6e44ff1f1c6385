/*
 * Empty base type, cloneable and serializable, with no state; TrackClip extends it.
 */
package com.elvivan.implement_module_norbezo.meis.engine.local;

import java.io.Serializable;

public class MusicClip implements Cloneable, Serializable {
}
