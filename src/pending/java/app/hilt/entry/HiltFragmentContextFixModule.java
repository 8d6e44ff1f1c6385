/*
 * Empty class whose annotation installs the FragmentGetContextFix wrapper module into Hilt's
 * SingletonComponent.
 */
package app.hilt.entry;

import hiltdeps.AggregatedDependencies;

@AggregatedDependencies(components = "dagger.hilt.components.SingletonComponent", modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class HiltFragmentContextFixModule {
}
