package app.entry;

import marker.EntryPointMarker;

/** Empty entry point interface, only carrying annotations. */
@EntryPointMarker
@dagger.hilt.illll
public interface ComponentEntryPoint {
}
