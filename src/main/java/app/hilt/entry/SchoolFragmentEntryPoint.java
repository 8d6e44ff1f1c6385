/*
 * Empty class whose annotation attaches a fragment's generated injector to Hilt's
 * FragmentComponent as an entry point.
 */
package app.hilt.entry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.android.components.FragmentComponent", entryPoints = "com.elvivan.aipaint.home.school.SchoolFragment_GeneratedInjector")
public class SchoolFragmentEntryPoint {
}
