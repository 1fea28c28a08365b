/*
 * Holds one photo string, with a fluent setter, a readable toString and an MD5 hex hash of the
 * photo text.
 */
package ua.alvabex.dto.w2;

import java.util.StringJoiner;

import ua.alvabex.utils.StringsUtils;

public class FotoValuesDto {
    private String foto;

    public String getFoto() {
        return foto;
    }

    public FotoValuesDto setFoto(String foto) {
        this.foto = foto;
        return this;
    }

    @Override
    public String toString() {
        // Unlike the JSON text of other DTOs, this gives e.g. FotoValuesDto[foto='null'] when no
        // photo is set.
        return new StringJoiner(", ", FotoValuesDto.class.getSimpleName() + "[", "]")
                .add("foto='" + foto + "'")
                .toString();
    }

    /**
     * The hash of the photo itself; a null photo hashes as "".
     */
    public String hashString() {
        return StringsUtils.buildHashForUbkiComponent(StringsUtils.emptyIfNull(foto));
    }
}
