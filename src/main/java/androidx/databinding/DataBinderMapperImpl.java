/*
 * Routes data-binding lookups to the app's generated mapper, which the constructor registers with
 * the merged mapper.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name: it hands every layout of the app, and of
 * the modules the app's mapper lists, to their binding classes.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixrotra.new_camera_1906.DataBinderMapperImpl());
    }
}
