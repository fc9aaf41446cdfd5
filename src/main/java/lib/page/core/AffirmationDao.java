/*
 * Declares the reads the screens make on the content database. These cover single lookups of
 * content, categories, item indexes and subjects by id or code, and random or next content with
 * ids to skip. They also cover full lists of categories, big categories, backgrounds and subjects,
 * and a text search.
 */
package lib.page.core;

import androidx.room.Dao;

import java.util.ArrayList;
import java.util.List;

import net.melsara.room.model.Category;
import net.melsara.room.model.Content;

/**
 * Reads of the content database (AffirmationDB); RoomContentDao implements it. Single lookups give
 * null when nothing matches.
 */
@Dao
public interface AffirmationDao {
    Content getRandomContentExcluding(ArrayList excludeContentIdList);

    Background getBackgroundByName(String bgName);

    ArrayList<BigCategory> getAllBigCategories();

    Category getCategoryByItemId(int id);

    Content getRandomContentInCategories(ArrayList excludeContentIdList, List categoryCodeList);

    Category getCategoryByCode(int code);

    ItemIndex getItemIndexByItemId(int itemId);

    ItemIndex getItemIndexByItemAndCategory(int itemId, int categoryCode);

    ArrayList<Category> getAllCategories();

    Content getContentInCategoryExcluding(int categoryCode, List<Integer> excludeContentIdList);

    /**
     * Gives the content after position prevIdx in the category, skipping the listed ids;
     * AffirmationRepository.getNextContent passes its arguments straight through.
     */
    Content getNextContentInCategory(int prevIdx, int categoryCode, List<Integer> excludeContentIdList);

    Bookmark getSubjectByCode(int code);

    Integer countSubjectsCode2();

    Category getFirstCategory();

    ArrayList<Background> getAllBackgrounds();

    ArrayList<ItemIndex> getItemIndexesByCategory(int categoryCode);

    ArrayList<SubjectSearchResult> searchContentByText(String searchText);

    Content getContentById(int selectedId);

    ArrayList<Bookmark> getAllSubjects();
}
