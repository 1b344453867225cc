// Stand-in for AndroidAutoSize's me.jessyan.autosize.external.ExternalAdaptManager: which activities
// skip adaptation and which carry their own design size (none are registered by this app).
package me.jessyan.autosize.external;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExternalAdaptManager {
    private final List<String> cancelAdaptList = new ArrayList<>();
    private final Map<String, ExternalAdaptInfo> externalAdaptInfos = new HashMap<>();

    public boolean isCancelAdapt(Class<?> targetClass) {
        return cancelAdaptList.contains(targetClass.getCanonicalName());
    }

    public ExternalAdaptInfo getExternalAdaptInfoOfActivity(Class<?> targetClass) {
        return externalAdaptInfos.get(targetClass.getCanonicalName());
    }
}
