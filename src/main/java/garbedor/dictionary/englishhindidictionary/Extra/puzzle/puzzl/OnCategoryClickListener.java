package garbedor.dictionary.englishhindidictionary.Extra.puzzle.puzzl;

/** Row-click callback of the category list: the row's position and its category name. */
public interface OnCategoryClickListener {
    void onClick(int position, String category);
}
