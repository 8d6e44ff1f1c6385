/*
 * Empty class whose annotation attaches an activity's generated injector to Hilt's
 * ActivityComponent as an entry point.
 */
package app.hilt.entry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.ActivityComponent", entryPoints = "com.elvivan.aipaint.aidm.entrance.AIDMMakingActivity_GeneratedInjector")
public class AIDMMakingActivityEntryPoint {
}
