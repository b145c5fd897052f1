package androidx.databinding;

/**
 * The app's data-binding mapper, which DataBindingUtil creates (the data-binding compiler writes
 * this class in each app): it merges the app module's mapper
 * (com.google.android.orionstream.DataBinderMapperImpl), which lists the other modules' mappers.
 * It is named by package, so this class compiles and runs whether or not that mapper is built.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper("com.google.android.orionstream");
    }
}
