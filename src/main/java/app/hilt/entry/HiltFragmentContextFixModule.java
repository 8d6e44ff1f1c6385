/*
 * Empty class whose annotation installs the FragmentGetContextFix wrapper module into Hilt's
 * SingletonComponent.
 */
package app.hilt.entry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class HiltFragmentContextFixModule {
}
