// What the data-binding compiler generates for the app module: the runtime creates it by this name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's generated mapper so its layouts can be bound.
    addMapper(new com.dradarix.muma.DataBinderMapperImpl());
  }
}
