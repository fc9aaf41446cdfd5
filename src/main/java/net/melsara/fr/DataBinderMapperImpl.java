/*
 * Resolves bindings for a module that owns no layouts of its own. Both getDataBinder overloads
 * check an empty id table and return null, and getLayoutId returns 0 for every tag. Real lookups
 * go to the three mappers from collectDependencies. convertBrIdToString maps variable ids 0 to 34
 * to their names.
 */
package net.melsara.fr;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The table is empty, so every lookup falls back to SparseIntArray's default of 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Three mappers are listed: the base adapters, the lib.page.core module and the net.melsara
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new lib.page.core.DataBinderMapperImpl());
    result.add(new net.melsara.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown id gives 0, so the tag check is skipped with the table empty.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null tells the caller this mapper does not handle the layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // Tag lookups return 0 for null or unknown tags, the same value used for "no layout".
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, since an absent key would otherwise throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty view array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 34 return null from SparseArray.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  public static final class InnerBrLookup {
    /**
     * The capacity of 35 equals the number of entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "commentary");
      sKeys.put(2, "data");
      sKeys.put(3, "drawable");
      sKeys.put(4, "historyWord");
      sKeys.put(5, "icAiCounselorChipNext");
      sKeys.put(6, "icAiDrawableId");
      sKeys.put(7, "icDeleteMinus");
      sKeys.put(8, "icNextDrawableId");
      sKeys.put(9, "icProfileDrawableId");
      sKeys.put(10, "icRefreshDrawableId");
      sKeys.put(11, "imgHistoryEmpty");
      sKeys.put(12, "imgRequestCounselBackgroundDrawableId");
      sKeys.put(13, "isLastItem");
      sKeys.put(14, "itemDecoration");
      sKeys.put(15, "itemStyleCheckboxDrawableId");
      sKeys.put(16, "onClickDelete");
      sKeys.put(17, "onClickItem");
      sKeys.put(18, "onSearchHistoryDeleteClick");
      sKeys.put(19, "onSearchHistoryItemClick");
      sKeys.put(20, "onSearchRecommendClick");
      sKeys.put(21, "onSearchSubjectClick");
      sKeys.put(22, "position");
      sKeys.put(23, "questionContentWithStyle");
      sKeys.put(24, "questionUserContentWithStyle");
      sKeys.put(25, "recommendTitle");
      sKeys.put(26, "recyclerViewItemDecoration");
      sKeys.put(27, "relevantQuestion");
      sKeys.put(28, "sharedViewModel");
      sKeys.put(29, "subjectCount");
      sKeys.put(30, "subjectTitle");
      sKeys.put(31, "touchBoxDrawableId");
      sKeys.put(32, "typedStyle");
      sKeys.put(33, "viewModel");
      // Ids 34 ("vm") and 2 ("data") are the ones LayoutThemeUserPickBindingImpl.setVariable
      // accepts.
      sKeys.put(34, "vm");
    }
  }

  public static final class InnerLayoutIdLookup {
    /**
     * The map is never filled, so getLayoutId finds no tag.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(0);
  }
}
