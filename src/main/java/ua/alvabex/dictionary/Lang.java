/*
 * Bureau dictionary of languages, each constant holding a numeric id and a description, with a
 * by-id map built once when the enum class loads.
 */
package ua.alvabex.dictionary;

import java.util.HashMap;
import java.util.Map;

public enum Lang implements UbkiDictionary {

    RU(1, "Русский"),
    UA(2, "Украинский"),
    EN(3, "Английский");

    /**
     * After the static block runs, key 1 gives RU, 2 gives UA and 3 gives EN.
     */
    protected static final Map<Integer, Lang> BY_ID = new HashMap<>();
    static {
        for (Lang e : values()) {
            BY_ID.put(e.getId(), e);
        }
    }

    private Integer id;
    private String description;


    Lang(Integer id, String description) {
        this.id = id;
        this.description = description;
    }

    /**
     * Returns null when the id is null or matches no constant, so callers must check the result.
     */
    public static Lang cacheableFindById(Integer id) {
        return BY_ID.getOrDefault(id, null);
    }


    @Override
    public Integer getId() {
        return id;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Gives e.g. UA{id=2, description='Украинский'}.
        return name() + "{" +
                "id=" + id +
                ", description='" + description + '\'' +
                '}';
    }
}
