/*
 * Stand-in for the Meishe video engine's NvsMaskRegionInfo (com.meicam.sdk), which no registry
 * serves: the region of a mask. The plain engine draws no masks; the code only keeps it.
 */
package com.meicam.sdk;

public class NvsMaskRegionInfo {
}
