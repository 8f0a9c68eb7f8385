/* Stand-in for the data binding runtime (see ViewDataBinding): the library's own mapper, which has no layouts. */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
