/* One keyframe of an effect, as a MaterialCategory lists them and an EditDraft maps them. */
package keyframe;

public class FxKeyframe {
}
