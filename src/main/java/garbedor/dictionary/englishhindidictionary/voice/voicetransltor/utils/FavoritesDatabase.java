/*
 * An abstract Room database type that declares no members of its own.
 */
package garbedor.dictionary.englishhindidictionary.voice.voicetransltor.utils;

import androidx.room.RoomDatabase;

public abstract class FavoritesDatabase extends RoomDatabase {
}
