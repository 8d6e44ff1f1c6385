/* One keyframe of an effect, as a MaterialCategory lists them and an EditDraft maps them. */
package keyframe;

import java.io.Serializable;

public class FxKeyframe implements Serializable {
}
