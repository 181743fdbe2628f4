package androidx.databinding;

/**
 * What the data-binding compiler generates for this app, which is built without it.
 * DataBindingUtil creates this class by name in its static initializer. The app's own mapper is
 * added here, and addMapper also adds that mapper's dependencies (the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.bralazo.scratch.spin.lucky.rewards.redeem.cards.DataBinderMapperImpl());
  }
}
