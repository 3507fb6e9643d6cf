/*
 * Holds one idiom row as strings: id, name, category id, description and example. Because the
 * class is Serializable, DetailTopicsActivity can put a whole list of these into the intent extras
 * that DetailActivity reads back.
 */
package garbedor.dictionary.englishhindidictionary.Extra.idioms;

import java.io.Serializable;

public class idiom implements Serializable {
    public String _id;
    public String categoryid;
    public String description;
    public String example;
    public String idiom_name;

    /**
     * The parameter order matches the column indexes DetailTopicsActivity reads: 0 id, 1 name, 2
     * category id, 3 description, 4 example.
     */
    public idiom(String _id,
                 String idiom_name,
                 String categoryid,
                 String description,
                 String example) {
        this._id = _id;
        this.idiom_name = idiom_name;
        this.categoryid = categoryid;
        this.description = description;
        this.example = example;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getDescription() {
        return description;
    }

    public String getExample() {
        return example;
    }

    public String getIdiom_name() {
        return idiom_name;
    }

    public String get_id() {
        return _id;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setIdiom_name(String idiom_name) {
        this.idiom_name = idiom_name;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
