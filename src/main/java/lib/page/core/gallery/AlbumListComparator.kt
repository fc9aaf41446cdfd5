/*
 * Stateless singleton function: sortedWith returns new lists, leaving both inputs untouched, and
 * list equality then compares size and each position in order.
 */
package lib.page.core.gallery

import lib.page.core.NewAlbumsComparator
import lib.page.core.OldAlbumsComparator
import lib.page.core.Album

// 정렬된 두 앨범 목록이 같은지 비교한다.
object AlbumListComparator : (List<Album>, List<Album>) -> Boolean {
        override fun invoke(old: List<Album>, new: List<Album>): Boolean =
            old.sortedWith(OldAlbumsComparator()) == new.sortedWith(NewAlbumsComparator())
    }
