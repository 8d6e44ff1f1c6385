/*
 * Empty class whose annotation attaches an activity's generated injector to Hilt's
 * ActivityComponent as an entry point.
 */
package app.hilt.entry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.elvivan.module.common.mine.activity.VipMaxPopActivity_GeneratedInjector")
public class VipMaxPopActivityEntryPoint {
}
