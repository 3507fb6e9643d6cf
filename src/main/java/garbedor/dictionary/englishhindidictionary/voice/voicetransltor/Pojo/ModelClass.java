/*
 * Holds one translation entry as a mutable, serialisable bean: the source and target text, their
 * language names and codes, flag strings, image resource ids and drawables, plus a state flag, a
 * time, a name, content and a nested list of further entries. Every field is public and has a
 * plain getter and setter, so callers may use either. Equality looks only at the two translation
 * texts, ignoring case.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.Pojo;

import android.graphics.drawable.Drawable;

import java.io.Serializable;
import java.util.ArrayList;

public class ModelClass implements Serializable {

    public String flagFrom;
    public String flagTo;
    /**
     * Read and written through getId and setId rather than by its own name; it is 0 until set.
     */
    public int itemId;
    public String languageFrom;
    public String languageTo;
    public String translationFrom;
    public String translationTo;
    public String inputLangCode;
    public String outputLangCode;
    public int inputDrawableResource;
    public int outputDrawableResource;
    // Drawables can't be serialised (the edit dialog's arguments hold this entry); the resource ids
    // above stay.
    public transient Drawable inputDrawable;
    /**
     * Like inputDrawable, it is left out of the serialised form, so a deserialised copy has both
     * drawables null while the two resource ids keep their values.
     */
    public transient Drawable outputDrawable;

    public boolean state;
    public String time;
    public String name;
    public String content;
    /**
     * Starts as an empty list, so getCustomPojo returns null only if setCustomPojo or a direct
     * assignment stores null. The nested items are ModelClass too, so they are serialised along
     * with this entry.
     */
    public ArrayList<ModelClass> customPojo = new ArrayList<>();

    public ModelClass() {
    }


    /**
     * Two entries are equal when their translationTo values match and their translationFrom values
     * match, ignoring case. Languages, codes, id and every other field are ignored, so
     * "Hello"/"Namaste" equals "HELLO"/"namaste" even with different ids. A null or non-ModelClass
     * argument gives false. The argument's two translation fields must be non-null because
     * equalsIgnoreCase is called on them; null fields on this object just give false.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ModelClass)) {
            return false;
        }
        ModelClass other = (ModelClass) obj;
        return other.translationTo.equalsIgnoreCase(translationTo) && other.translationFrom.equalsIgnoreCase(translationFrom);
    }

    public String getContent() {
        return this.content;
    }

    public ArrayList<ModelClass> getCustomPojo() {
        return this.customPojo;
    }

    public String getFlagFrom() {
        return this.flagFrom;
    }

    public String getFlagTo() {
        return this.flagTo;
    }

    public int getId() {
        return this.itemId;
    }

    public Drawable getInputDrawable() {
        return this.inputDrawable;
    }

    public int getInputDrawableResource() {
        return this.inputDrawableResource;
    }

    public String getInputLangCode() {
        return this.inputLangCode;
    }

    public String getLanguageFrom() {
        return this.languageFrom;
    }

    public String getLanguageTo() {
        return this.languageTo;
    }

    public String getName() {
        return this.name;
    }

    public Drawable getOutputDrawable() {
        return this.outputDrawable;
    }

    public int getOutputDrawableResource() {
        return this.outputDrawableResource;
    }

    public String getOutputLangCode() {
        return this.outputLangCode;
    }

    public boolean getState() {
        return this.state;
    }

    public String getTime() {
        return this.time;
    }

    public String getTranslationFrom() {
        return this.translationFrom;
    }

    public String getTranslationTo() {
        return this.translationTo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the given list itself, so changes made later through the caller's reference show up
     * here too.
     */
    public void setCustomPojo(ArrayList<ModelClass> customPojo) {
        this.customPojo = customPojo;
    }

    public void setFlagFrom(String flagFrom) {
        this.flagFrom = flagFrom;
    }

    public void setFlagTo(String flagTo) {
        this.flagTo = flagTo;
    }

    public void setId(int id) {
        this.itemId = id;
    }

    public void setInputDrawable(Drawable inputDrawable) {
        this.inputDrawable = inputDrawable;
    }

    public void setInputDrawableResource(int inputDrawableResource) {
        this.inputDrawableResource = inputDrawableResource;
    }

    public void setInputLangCode(String inputLangCode) {
        this.inputLangCode = inputLangCode;
    }

    public void setLanguageFrom(String languageFrom) {
        this.languageFrom = languageFrom;
    }

    public void setLanguageTo(String languageTo) {
        this.languageTo = languageTo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOutputDrawable(Drawable outputDrawable) {
        this.outputDrawable = outputDrawable;
    }

    public void setOutputDrawableResource(int outputDrawableResource) {
        this.outputDrawableResource = outputDrawableResource;
    }

    public void setOutputLangCode(String outputLangCode) {
        this.outputLangCode = outputLangCode;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTranslationFrom(String translationFrom) {
        this.translationFrom = translationFrom;
    }

    public void setTranslationTo(String translationTo) {
        this.translationTo = translationTo;
    }
}
