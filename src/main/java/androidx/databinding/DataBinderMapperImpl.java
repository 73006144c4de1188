package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name: it joins the mappers of the app and
 * of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.mileno.base.DataBinderMapperImpl());
        addMapper("com.mileno.reportigunfollow.DataBinderMapperImpl");
    }
}
