/*
 * Registers the app package's generated mapper with the merged mapper, so binding lookups reach
 * the app's layouts.
 */
package androidx.databinding;

/**
 * What the data-binding compiler generates in an app: DataBindingUtil instantiates this class by
 * name and asks it for every layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new selmerex.com.diablostoragemanager.DataBinderMapperImpl());
    }
}
