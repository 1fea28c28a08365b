package ua.alvabex.dictionary;

/**
 * A dictionary value of the bureau: a numeric id and its description.
 */
public interface UbkiDictionary {

    Integer getId();

    String getDescription();
}
