package maps;

import java.util.LinkedHashMap;
import java.util.Map;

/** A map filled by its caller, sized for the given number of entries. */
public final class MapBuilder {
    public final Map<Object, Object> map;

    public MapBuilder(int size) {
        this.map = new LinkedHashMap<>(size * 4 / 3 + 1);
    }
}
