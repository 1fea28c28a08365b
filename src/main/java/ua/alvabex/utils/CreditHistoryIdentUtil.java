/*
 * Static queries over one subject's sorted credit history. Deal and deal-life lookups are driven
 * by predicates the caller supplies, and contact lookups filter by contact type. The three CKI
 * payload builders share one recipe: the INN from the history, the email from getLastCvalByType
 * and the per-language name maps from getIdent. Single-result lookups take the first match in list
 * order.
 */
package ua.alvabex.utils;

import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import ua.alvabex.dictionary.Contactype;
import ua.alvabex.dictionary.Lang;
import ua.alvabex.dto.ch.sorted.ContactDto;
import ua.alvabex.dto.ch.sorted.CrDealDto;
import ua.alvabex.dto.ch.sorted.DeallifeDto;
import ua.alvabex.dto.ch.sorted.SortedSubjectCreditHistoryDto;
import ua.alvabex.dto.nodered.CkiDataBaseDto;
import ua.alvabex.dto.nodered.CkiDataDto;
import ua.alvabex.dto.nodered.CkiDataKIChangeDto;
import ua.alvabex.dto.nodered.IdentDto;

public final class CreditHistoryIdentUtil {

    private CreditHistoryIdentUtil() {
    }

    public static boolean checkDealData(SortedSubjectCreditHistoryDto ch, Predicate<CrDealDto> crDealDtoPredicate) {
        return ch.getCrdeal().stream().anyMatch(crDealDtoPredicate);
    }

    public static boolean checkDealAndLifeData(SortedSubjectCreditHistoryDto ch, Predicate<CrDealDto> crDealDtoPredicate, Predicate<DeallifeDto> deallifePredicate) {

        // Deals are narrowed by the deal predicate, then each one reports whether any of its life
        // entries matches. The OR-reduce starting from false gives false for no deals, and every
        // filtered deal is still visited after a true is found.
        return ch.getCrdeal().stream()
                .filter(crDealDtoPredicate)
                .map(d -> d.getDeallife().stream().anyMatch(deallifePredicate))
                .reduce(false, (a, b) -> a || b);
    }

    public static boolean checkDealLifeData(SortedSubjectCreditHistoryDto ch, Predicate<DeallifeDto> deallifePredicate) {

        // Runs on a parallel stream, so deallifePredicate may be called from several threads at
        // once and must tolerate concurrent use.
        return ch.getCrdeal().parallelStream()
                .map(d -> d.getDeallife().stream().anyMatch(deallifePredicate))
                .reduce(false, (a, b) -> a || b);
    }

    public static CrDealDto getLastDealByOrgId(SortedSubjectCreditHistoryDto ch, Predicate<CrDealDto> crDealDtoPredicate) {
        // Returns the first matching deal in list order, or a newly constructed CrDealDto instead
        // of null when none match.
        return ch.getCrdeal().stream()
                .filter(crDealDtoPredicate)
                .findFirst()
                .orElse(new CrDealDto());
    }

    public static DeallifeDto getLastDealLifeByOrgId(SortedSubjectCreditHistoryDto ch, Predicate<CrDealDto> crDealDtoPredicate, Predicate<DeallifeDto> deallifePredicate) {
        return ch.getCrdeal().stream()
                .filter(crDealDtoPredicate)
                .flatMap(d -> d.getDeallife().stream().limit(1))
                .filter(deallifePredicate)
                .findFirst()
                .orElse(new DeallifeDto());
    }

    public static long countDealLifesByConditions(SortedSubjectCreditHistoryDto ch, Predicate<CrDealDto> crDealDtoPredicate, Predicate<DeallifeDto> deallifePredicate) {
        // Every life entry of every matching deal is tested here, so a deal with three passing
        // entries adds three.
        return ch.getCrdeal().stream()
            .filter(crDealDtoPredicate)
            .flatMap(d -> d.getDeallife().stream().filter(deallifePredicate))
            .count();
    }

    public static CkiDataDto getCkiData(SortedSubjectCreditHistoryDto ch, Collection<Lang> langs) {
        return new CkiDataDto()
                .setInn(ch.getInn())
                .setEmail(getLastCvalByType(ch, Contactype.CONTACT_EMAIL))
                .setIdent(getIdent(ch, langs));
    }

    public static CkiDataBaseDto getBaseCkiData(SortedSubjectCreditHistoryDto ch, Collection<Lang> langs) {
        return new CkiDataBaseDto()
                .setInn(ch.getInn())
                .setEmail(getLastCvalByType(ch, Contactype.CONTACT_EMAIL))
                .setIdent(getIdent(ch, langs));
    }

    public static CkiDataKIChangeDto getCkiDataKIChange(SortedSubjectCreditHistoryDto ch, Collection<Lang> langs, String[] action) {
        return new CkiDataKIChangeDto()
                .setInn(ch.getInn())
                .setEmail(getLastCvalByType(ch, Contactype.CONTACT_EMAIL))
                .setIdent(getIdent(ch, langs))
                .setAction(action);
    }

    public static IdentDto getIdent(SortedSubjectCreditHistoryDto ch, Collection<Lang> langs) {
        var identDto = new IdentDto();
        if (langs == null || ch.getIdent() == null) {
            return identDto;
        }
        // Tracks languages already written, so the first ident record per language wins and later
        // ones in that language are ignored.
        var processedLangs = new HashSet<Lang>();
        for(var ident: ch.getIdent()) {
            var lang = Lang.cacheableFindById(ident.getLng());
            if(lang == null) continue;
            if(langs.contains(lang) && !processedLangs.contains(lang)) {
                // Keys are the enum constant name lower-cased with Locale.ROOT, so they do not
                // depend on the JVM default locale.
                identDto.getFname().put(lang.name().toLowerCase(Locale.ROOT), ident.getFname());
                identDto.getMname().put(lang.name().toLowerCase(Locale.ROOT), ident.getMname());
                identDto.getLname().put(lang.name().toLowerCase(Locale.ROOT), ident.getLname());
                processedLangs.add(lang);
            }
            // Stops once as many languages are filled as the requested collection holds. Example:
            // two requested languages and records in order A, A, B take A from the first record,
            // skip the second, take B and stop.
            if(processedLangs.size() >= langs.size()) {
                break;
            }
        }
        return identDto;
    }

    public static String getLastCvalByType(SortedSubjectCreditHistoryDto ch, Contactype contactType) {
        // Value of the first contact of this type in list order; with no such contact the value
        // comes from a new ContactDto.
        return ch.getCont().stream()
                .filter(c -> contactType.getId().equals(c.getCtype()))
                .findFirst()
                .orElse(new ContactDto())
                .getCval();
    }

    public static List<String> getAllSortedCvalByType(SortedSubjectCreditHistoryDto ch, Contactype contactType) {
        // Keeps the contacts' list order; no sorting happens here.
        return ch.getCont().stream()
                .filter(c -> contactType.getId().equals(c.getCtype()))
                .map(ContactDto::getCval)
                .collect(Collectors.toList());
    }

    public static List<ContactDto> getAllContactsByType(SortedSubjectCreditHistoryDto ch, Contactype contactType) {
        return ch.getCont().stream()
                .filter(c -> contactType.getId().equals(c.getCtype()))
                .collect(Collectors.toList());
    }
}
