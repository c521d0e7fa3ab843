package android.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The app's mapper, which the data binding compiler would generate: it asks the mapper of each
 * module in turn. Some layouts are bound by two builds under one name (the host app's bindings in
 * cc.ralnenex.megear, mapped by android.a.c_2 and cc.ralnenex.megear.DataBinderMapperImpl, and the
 * mage modules' own), so the mappers are asked closest module first: the one whose package shares
 * the most with the class that inflates or binds, and each screen gets the binding class it was
 * built with. A module whose mapper is not in the build is left out.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /** The package each mapper's bindings belong to, and the mapper. */
    private static final String[][] MAPPERS = {
        {"cc.ralnenex.megear", "cc.ralnenex.megear.DataBinderMapperImpl"},
        {"cc.ralnenex.megear", "android.a.c_2"},
        {"com.pelmelix.mage.basic", "com.pelmelix.mage.basic.DataBinderMapperImpl"},
        {"com.pelmelix.mage.course", "com.pelmelix.mage.course.DataBinderMapperImpl"},
        {"com.pelmelix.mage.sport", "com.pelmelix.mage.sport.DataBinderMapperImpl"},
        {"com.pelmelix.mage.moduleuser", "com.pelmelix.mage.moduleuser.DataBinderMapperImpl"},
        {"com.pelmelix.mage.pad", "com.pelmelix.mage.pad.DataBinderMapperImpl"},
        {"cc.ralnenex.irble", "cc.ralnenex.irble.DataBinderMapperImpl"},
        {"com.calbenor.myblelibrary", "com.calbenor.myblelibrary.DataBinderMapperImpl"},
        {"cc.ralnenex.barcode", "cc.ralnenex.barcode.DataBinderMapperImpl"},
        {"com.eltezo.videoload", "com.eltezo.videoload.DataBinderMapperImpl"},
        {"cc.ralnenex.sdk.pldroidplayer", "cc.ralnenex.sdk.pldroidplayer.DataBinderMapperImpl"},
    };

    private final List<String> mPackages = new ArrayList<>();
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        for (String[] entry : MAPPERS) {
            try {
                mMappers.add((DataBinderMapper) Class.forName(entry[1]).getDeclaredConstructor().newInstance());
                mPackages.add(entry[0]);
            } catch (ClassNotFoundException notInBuild) {
                // that module is not in this build
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : closestFirst()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : closestFirst()) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : closestFirst()) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    /** The mappers, those of the caller's module (most package names in common) first. */
    private List<DataBinderMapper> closestFirst() {
        String caller = "";
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (!frame.getClassName().startsWith("android.databinding.")) {
                caller = frame.getClassName();
                break;
            }
        }
        List<Integer> order = new ArrayList<>();
        for (int i = 0; i < mMappers.size(); i++) {
            order.add(i);
        }
        final String from = caller;
        Collections.sort(order, (a, b) -> shared(from, mPackages.get(b)) - shared(from, mPackages.get(a)));
        List<DataBinderMapper> mappers = new ArrayList<>();
        for (int i : order) {
            mappers.add(mMappers.get(i));
        }
        return mappers;
    }

    /** How many leading package names className shares with packageName. */
    private static int shared(String className, String packageName) {
        String[] names = className.split("\\.");
        String[] packages = packageName.split("\\.");
        int n = 0;
        while (n < names.length && n < packages.length && names[n].equals(packages[n])) {
            n++;
        }
        return n;
    }
}
