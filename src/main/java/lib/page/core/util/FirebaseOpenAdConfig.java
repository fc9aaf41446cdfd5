package lib.page.core.util;

import java.util.List;

/**
 * Gson model of an ad remote-config entry: the units to try, in order, each with its ad network
 * type, level name and unit id.
 */
public class FirebaseOpenAdConfig {
    public MultiUnit multiUnit;

    public static class MultiUnit {
        public List<KeysetModel> list;
    }

    public static class KeysetModel {
        public String type = "";
        public String name = "";
        public String keySet;
    }
}
