/*
 * Jackson-mapped event carrying an inn, a StatusControlEventType, a CreditInfoData payload and a
 * fireAt timestamp, with unknown JSON properties ignored on read. equals and hashCode use inn,
 * type and fireAt and leave the payload out. So two events with the same three values but
 * different data are equal and hash alike.
 */
package ua.alvabex.dto.sc;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.time.LocalDateTime;

import ua.alvabex.dictionary.StatusControlEventType;
import ua.alvabex.utils.StringsUtils;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StatusControlEventDto implements Serializable {
    private String inn;
    private StatusControlEventType type;
    private CreditInfoData data;
    /**
     * The pattern uses HH, the 24-hour clock, and a single space between the date and time parts;
     * incoming text must match it to be read.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime fireAt;

    @Override
    public String toString() {
        return StringsUtils.buildJsonString(this);
    }

    public String getInn() {
        return inn;
    }

    public StatusControlEventDto setInn(String inn) {
        this.inn = inn;
        return this;
    }

    public StatusControlEventType getType() {
        return type;
    }

    public StatusControlEventDto setType(StatusControlEventType type) {
        this.type = type;
        return this;
    }

    public CreditInfoData getData() {
        return data;
    }

    public StatusControlEventDto setData(CreditInfoData data) {
        this.data = data;
        return this;
    }

    public LocalDateTime getFireAt() {
        return fireAt;
    }

    public StatusControlEventDto setFireAt(LocalDateTime fireAt) {
        this.fireAt = fireAt;
        return this;
    }

    /**
     * inn and fireAt are compared null-safely with equals, while type is compared by reference
     * with !=, so two nulls also match there.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        StatusControlEventDto that = (StatusControlEventDto) o;
        if (inn != null ? !inn.equals(that.inn) : that.inn != null) return false;
        if (type != that.type) return false;
        return fireAt != null ? fireAt.equals(that.fireAt) : that.fireAt == null;

    }

    @Override
    public int hashCode() {
        // Builds the hash from the same three fields as equals, in the same order, with null
        // counting as 0, so equal events always get equal hashes.
        int result = inn != null ? inn.hashCode() : 0;
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (fireAt != null ? fireAt.hashCode() : 0);
        return result;
    }
}
