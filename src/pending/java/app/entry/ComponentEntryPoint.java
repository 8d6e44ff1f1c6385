package app.entry;

import marker.EntryPointMarker;

/** Empty entry point interface, only carrying annotations. */
@EntryPointMarker
@dagger.hilt.EntryPoint
public interface ComponentEntryPoint {
}
