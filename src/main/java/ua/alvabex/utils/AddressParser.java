/*
 * Splits a free-form Ukrainian postal address into area, region, city, district, street, building,
 * block and apartment by finding keyword signals in a lower-cased copy of the text. parse
 * normalizes commas and spaces, then tries each rule sequence in SIGNAL_SEQUENCE order, taking
 * each rule's signals from RULE_SIGNAL_STRINGS and searching them left to right; the first
 * sequence whose rules all match wins. processRule then cuts each value out of the original-case
 * text, to the left or right of its signal, writes it by reflection into the ParsedAddressDto
 * field named after the rule, and adds a five-digit zip code last. The static tables are not
 * changed after class loading.
 */
package ua.alvabex.utils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ua.alvabex.dto.ParsedAddressDto;

public class AddressParser {
	private static final Logger logger = LoggerFactory.getLogger(AddressParser.class);

	/**
	 * Ukrainian specific address parser
	 */
	AddressParser() {
	}

	private static final String AREA_PREFIX = "";
	/**
	 * Left-looking signals take the text before them; the Crimea names use direction 0, so the
	 * matched text itself, in original case, becomes the value.
	 */
	private static final List<Signal> AREA = List.of(
			new Signal(AREA_PREFIX, " обл.", -1),
			new Signal(AREA_PREFIX, " область", -1),
			new Signal(AREA_PREFIX, "автономна республіка крим", 0),
			new Signal(AREA_PREFIX, "ар крим", 0)
	);

	private static final String REGION_PREFIX = "";
	/**
	 * Region and district both use ' район'; each rule searches only past the previous match, so a
	 * sequence holding both needs two separate occurrences.
	 */
	private static final List<Signal> REGION = List.of(
			new Signal(REGION_PREFIX, " район", -1),
			new Signal(REGION_PREFIX, " р-н", -1)
	);

	private static final String CITY_PREFIX = "";
	private static final String VILLAGE_PREFIX = "село ";
	private static final String VCITY_PREFIX = "смт ";
	/**
	 * When two signals start at the same index, the one later in this list wins, so 'селище
	 * міського типу Х' gets prefix 'смт ' rather than 'село '. Normalization removes spaces around
	 * commas, so ', с.' in the input becomes ',с.' and matches only at the start of a part.
	 */
	private static final List<Signal> CITY = List.of(
			new Signal(CITY_PREFIX, "м.", 1),
			new Signal(CITY_PREFIX, "місто", 1),
			new Signal(VILLAGE_PREFIX, "село", 1),
			new Signal(VILLAGE_PREFIX, "селище", 1),
			new Signal(VCITY_PREFIX, "селище міського типу", 1),
			new Signal(VCITY_PREFIX, "смт ", 1),
			new Signal(VCITY_PREFIX, "смт.", 1),
			new Signal(VILLAGE_PREFIX, ",с.", 1)
	);

	private static final String DISTRICT_PREFIX = "";
	/**
	 * The side of the space decides the side of the name: 'шевченківський район' reads leftward
	 * from ' район', while ',район шевченківський' has no leading space and reads rightward.
	 */
	private static final List<Signal> DISTRICT = List.of(
			new Signal(DISTRICT_PREFIX, " район", -1),
			new Signal(DISTRICT_PREFIX, "район ", 1)
	);

	/**
	 * The prefix normalizes the street type, so 'проспект Перемоги' yields 'просп. Перемоги'. In
	 * 'Хрещатик вул.,' the signal ' вул.,' is found at the space, one index before 'вул.', so the
	 * smaller index wins and the value is read leftward.
	 */
	private static final List<Signal> STREET = List.of(
			new Signal("вул. ", "вул.", 1),
			new Signal("вул. ", " вул.,", -1),
			new Signal("вул. ", "вулиця ", 1),
			new Signal("вул. ", " вулиця", -1),
			new Signal("вул. ", "улиця ", 1),
			new Signal("вул. ", "вулуця ", 1),
			new Signal("просп. ", "проспект ", 1),
			new Signal("просп. ", "проспек ", 1),
			new Signal("просп. ", " проспект", -1),
			new Signal("просп. ", "просп.", 1),
			new Signal("просп. ", " просп.", -1),
			new Signal("просп. ", "пр-т ", 1),
			new Signal("пр. ", "пр.", 1),
			new Signal("пров. ", "пров. ", 1),
			new Signal("пров. ", " пров.", -1),
			new Signal("пров. ", "провулок ", 1),
			new Signal("пров. ", " провулок", -1),
			new Signal("площа ", "площа ", 1),
			new Signal("площа ", " площа", -1),
			new Signal("площа ", "пл.", 1),
			new Signal("бульвар ", "бульвар ", 1),
			new Signal("бульвар ", " бульвар", -1),
			new Signal("бульвар ", "бул.", 1),
			new Signal("майдан ", "майдан ", 1),
			new Signal("шосе ", "шосе ", 1),
			new Signal("шосе ", " шосе", -1),
			new Signal("проїзд ", "проїзд ", 1),
			new Signal("проїзд ", " проїзд", -1),
			new Signal("наб. ", "набережна ", 1),
			new Signal("наб. ", "наб.", 1),
			new Signal("тупик ", "тупик ", 1),
			new Signal("тупик ", " тупик", -1),
			new Signal("тупик ", "тупік ", 1),
			new Signal("тупик ", " тупік", -1),
			new Signal("узвіз ", "узвіз ", 1),
			new Signal("узвіз ", " узвіз", -1),
			new Signal("дорога ", "дорога ", 1),
			new Signal("дорога ", " дорога", -1),
			new Signal("квартал ", "квартал ", 1),
			new Signal("квартал ", " квартал", -1),
			new Signal("спуск ", "спуск ", 1),
			new Signal("спуск ", " спуск", -1),
			new Signal("в'їзд ", "в'їзд ", 1)
	);

	private static final String BUILDING_PREFIX = "";
	/**
	 * At equal index 'будинок №' replaces 'будинок ' because it comes later, so '№' does not stay
	 * in the value; the ',б.' forms need a following digit, checked in parse.
	 */
	private static final List<Signal> BUILDING = List.of(
			new Signal(BUILDING_PREFIX, "буд.", 1),
			new Signal(BUILDING_PREFIX, "буд ", 1),
			new Signal(BUILDING_PREFIX, "будинок ", 1),
			new Signal(BUILDING_PREFIX, "будинок №", 1),
			new Signal(BUILDING_PREFIX, ",б.", 1),
			new Signal(BUILDING_PREFIX, ",б. ", 1)
	);

	private static final List<Signal> BUILDING_BLOCK = List.of(
			new Signal("", "корпус", 1)
	);

	private static final String APARTMENT_PREFIX = "";
	private static final List<Signal> APARTMENT = List.of(
			new Signal(APARTMENT_PREFIX, "квартира", 1),
			new Signal(APARTMENT_PREFIX, "офіс ", 1),
			new Signal(APARTMENT_PREFIX, "кімната ", 1),
			new Signal(APARTMENT_PREFIX, "кабінет ", 1),
			new Signal(APARTMENT_PREFIX, "офіс ", 1),
			new Signal(APARTMENT_PREFIX, "кв.", 1)
	);

	/**
	 * Keys must equal the rule words in SIGNAL_SEQUENCE and the field names of ParsedAddressDto,
	 * since processRule sets the field with the rule's name by reflection and a missing field
	 * makes the whole parse return empty.
	 */
	private static final Map<String, List<Signal>> RULE_SIGNAL_STRINGS = Map.of(
			"area", AREA,
			"region", REGION,
			"city", CITY,
			"district", DISTRICT,
			"street", STREET,
			"building", BUILDING,
			"buildingBlock", BUILDING_BLOCK,
			"apartment", APARTMENT
	);

	/**
	 * Tried in insertion order with the first full match winning, so each longer variant precedes
	 * the shorter ones it contains; otherwise 'city street building' would match first and the
	 * apartment would be dropped.
	 */
	private static final LinkedList<String> SIGNAL_SEQUENCE = new LinkedList<>();

	static {
		SIGNAL_SEQUENCE.add("area region city district street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("area region city district street building apartment");
		SIGNAL_SEQUENCE.add("area region city district street building buildingBlock");
		SIGNAL_SEQUENCE.add("area region city district street building");

		SIGNAL_SEQUENCE.add("area region city street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("area region city street building apartment");
		SIGNAL_SEQUENCE.add("area region city street building buildingBlock");
		SIGNAL_SEQUENCE.add("area region city street building");

		SIGNAL_SEQUENCE.add("area city district street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("area city district street building apartment");
		SIGNAL_SEQUENCE.add("area city district street building buildingBlock");
		SIGNAL_SEQUENCE.add("area city district street building");

		SIGNAL_SEQUENCE.add("area city street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("area city street building apartment");
		SIGNAL_SEQUENCE.add("area city street building buildingBlock");
		SIGNAL_SEQUENCE.add("area city street building");

		SIGNAL_SEQUENCE.add("city district street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("city district street building apartment");
		SIGNAL_SEQUENCE.add("city district street building buildingBlock");
		SIGNAL_SEQUENCE.add("city district street building");

		SIGNAL_SEQUENCE.add("city street building buildingBlock apartment");
		SIGNAL_SEQUENCE.add("city street building apartment");
		SIGNAL_SEQUENCE.add("city street building buildingBlock");
		SIGNAL_SEQUENCE.add("city street building");

		SIGNAL_SEQUENCE.add("street building buildingBlock apartment city region area");
		SIGNAL_SEQUENCE.add("street building apartment city region area");
		SIGNAL_SEQUENCE.add("street building buildingBlock city region area");
		SIGNAL_SEQUENCE.add("street building city region area");

		SIGNAL_SEQUENCE.add("street building buildingBlock apartment city area");
		SIGNAL_SEQUENCE.add("street building apartment city area");
		SIGNAL_SEQUENCE.add("street building buildingBlock city area");
		SIGNAL_SEQUENCE.add("street building city area");

		SIGNAL_SEQUENCE.add("street building city region area");

		SIGNAL_SEQUENCE.add("street building buildingBlock apartment city");
		SIGNAL_SEQUENCE.add("street building apartment city");
		SIGNAL_SEQUENCE.add("street building buildingBlock city");
		SIGNAL_SEQUENCE.add("street building city");
	}

	/**
	 * One keyword: signalStr is searched in the lower-cased address, direction -1 takes the value
	 * to its left, 1 to its right, 0 the keyword text itself, and prefix is put before a non-empty
	 * value.
	 */
	static class Signal {
		final String prefix;
		final String signalStr;
		final int direction;

		public Signal(String prefix, String signalStr, int direction) {
			this.prefix = prefix;
			this.signalStr = signalStr;
			this.direction = direction;
		}
	}

	/**
	 * Mutable match result for one rule during one sequence attempt; pos -1 means no signal was
	 * found, which fails the sequence.
	 */
	static class Position {
		String signal;		// e.g. m.
		int pos;			// e.g. 10
		int direction;		// e.g. 1 (right)
		String prefix = ""; // e.g. "село "

		public Position(String signal, int pos, int direction) {
			this.signal = signal;
			this.pos = pos;
			this.direction = direction;
		}

		/**
		 * Rendered into the DTO when logging is on; 'м.' at index 0 looking right gives ('м.'>0).
		 */
		@Override
		public String toString() {
			String directionSymbol;
			if (direction == -1) {
				directionSymbol = "<";
			} else if (direction == 1) {
				directionSymbol = ">";
			} else {
				directionSymbol = "|";
			}
			return "('" + signal + "'" + directionSymbol + pos + ")";
		}
	}

	public static Optional<ParsedAddressDto> parse(String sourceLocation) {
		return parse(sourceLocation, false);
	}
	/**
	 * trim is called directly on the input, so null throws NullPointerException; empty is returned
	 * when no sequence matches.
	 */
	public static Optional<ParsedAddressDto> parse(String sourceLocation, boolean addLogging) {
		// Rejoin trimmed comma parts without spaces, so 'Київ , вул.' becomes 'Київ,вул.' and
		// comma signals like ',с.' and ',б.' match however the input spaced them.
		var sb = new StringBuilder();
		for (String str : sourceLocation.trim().split(",")) {
			if (sb.length() != 0) sb.append(","); // rejoin trimmed parts with commas
			sb.append(str.trim());
		}
		sourceLocation = sb.toString();
		sourceLocation = sourceLocation.replaceAll("\\s+", " ");
		// Signals are searched in this copy while values are cut from sourceLocation at the same
		// indexes, so both strings must line up character for character.
		String location = sourceLocation.toLowerCase();

		for (String ruleSequence : SIGNAL_SEQUENCE) {
			Map<String, Position> check = new LinkedHashMap<>();
			var ruleSequenceArray = ruleSequence.split(" ");
			Map<String, List<Signal>> rulesChain = createRulesChain(ruleSequenceArray);
			// An AtomicInteger because the lambda cannot reassign a local; each rule searches from
			// one past the previous rule's match start, so rules must appear in text order.
			AtomicInteger fromIndex = new AtomicInteger(0);
			rulesChain.forEach((ruleType, signals) -> {
				check.put(ruleType, new Position("", -1, 0));
				Map<Integer, Signal> allSignalsPosition = getAllSignalsPosition(location, signals, fromIndex.get());
				Position pos = check.get(ruleType);
				// Earliest occurrence among the rule's signals, or -1 when none is found.
				int minPos = allSignalsPosition.keySet().stream().mapToInt(v -> v).min().orElse(-1);
				if (ruleType.equals("building") && minPos != -1) {
					// accept ,б. only when a digit follows it
					String buildingSignal = allSignalsPosition.get(minPos).signalStr;
					if (buildingSignal.equals(",б.") || buildingSignal.equals(",б. ")) {
						int nextPos = minPos + buildingSignal.length();
						// ',б.5' passes; ',б. 5' matches ',б. ', which replaces ',б.' at that
						// index, and is checked past the space; ',б.а' is rejected.
						if (nextPos >= location.length() || !"0123456789".contains(location.substring(nextPos, nextPos + 1))) {
							minPos = -1;
						}
					}
				}
				if (minPos != -1) {
					pos.pos = minPos;
					pos.signal = allSignalsPosition.get(minPos).signalStr;
					pos.direction = allSignalsPosition.get(minPos).direction;
					pos.prefix = allSignalsPosition.get(minPos).prefix;
					fromIndex.set(minPos + 1);
				}
			});
			// the sequence matches only if every signal is found, in increasing positions
			boolean ruleRight = true;
			// Each search starts after the previous match, so found positions always increase and
			// this check in effect fails only when some rule stayed at -1.
			int prevPos = -1;
			for (String rule : ruleSequenceArray) {
				if (check.get(rule).pos <= prevPos) {
					ruleRight = false;
					break;
				}
				prevPos = check.get(rule).pos;
			}

			if (ruleRight) {
				return processRule(ruleSequenceArray, check, location, sourceLocation, ruleSequence, addLogging);
			}
		}
		return Optional.empty();
	}

	/**
	 * chain of rules corresponding check the rules
	 * @param ruleSequenceArray rule sequence to Map
	 * @return chain of rules
	 */
	private static Map<String, List<Signal>> createRulesChain(String[] ruleSequenceArray) {
		// Insertion order is kept, which the left-to-right search in parse relies on.
		Map<String, List<Signal>> rulesChain = new LinkedHashMap<>();
		for (String rule : ruleSequenceArray) {
			rulesChain.put(rule, RULE_SIGNAL_STRINGS.get(rule));
		}
		return rulesChain;
	}

	/**
	 * Maps each signal's first occurrence at or after fromIndex by index; signals starting at the
	 * same index collide and the later one in the list replaces the earlier.
	 */
	private static Map<Integer, Signal> getAllSignalsPosition(String location, List<Signal> signals, int fromIndex) {
		Map<Integer, Signal> allSignalsPosition = new HashMap<>();
		for (Signal signal : signals) {
			int index = location.indexOf(signal.signalStr, fromIndex);
			if (index != -1) {
				allSignalsPosition.put(index, signal);
			}
		}
		return allSignalsPosition;
	}

	/**
	 * Process rule fields parsed address
	 * @param ruleSequenceArray processed rule
	 * @param check rule positions
	 * @param location  sourceLocation in lower case
	 * @param sourceLocation sourceLocation in origin case
	 * @param ruleSequence processed rule
	 * @param addLogging true to store the matched rule and signal positions in the result
	 * @return parsed address
	 */
	private static Optional<ParsedAddressDto> processRule(String[] ruleSequenceArray, Map<String, Position> check, String location,
	                                                      String sourceLocation, String ruleSequence, boolean addLogging) {
		// A reflection failure abandons the whole address and returns empty, while an index error
		// only skips the current rule and records a warning.
		try {
			var address = new ParsedAddressDto();
			for (int i = 0; i < ruleSequenceArray.length; i++) {
				try {
					String rule = ruleSequenceArray[i];
					int rulePos = check.get(rule).pos;
					int signalLength = check.get(rule).signal.length();
					String value;
					if (check.get(rule).direction == -1) {
						// <<===
						value = getValueToTheLeft(location, sourceLocation, rulePos);
					} else if (check.get(rule).direction == 1) {
						// ===>>
						value = getValueToTheRight(location, sourceLocation, rulePos, signalLength, ruleSequenceArray, check, i);
					} else {
						// ====
						value = sourceLocation.substring(rulePos, rulePos + signalLength);
					}
					value = value.trim();
					if (!value.isEmpty()) {
						// Only non-empty values get the prefix, so a keyword with nothing after it
						// leaves an empty field rather than a bare 'вул. '.
						value = check.get(rule).prefix + value;
					}

					// Stores the winning sequence and the positions as the map's text, such as
					// {city=('м.'>0), street=...}.
					if (addLogging) {
						address.setSignals(ruleSequence);
						address.setSignalPosition(check.toString());
					}
					Field field = address.getClass().getDeclaredField(rule);
					field.setAccessible(true);
					field.set(address, value);
				} catch (StringIndexOutOfBoundsException e) {
					address.addWarningMessage(String.format("Substring index out of bounds for location: '%s'", sourceLocation));
					logger.error(e.getMessage(), e);
				}
			}
			// Taken from the whole original text, whichever rules matched.
			address.setZipCode(getZipCode(sourceLocation));
			address.checkParsed();
			return Optional.of(address);
		} catch (NoSuchFieldException | IllegalAccessException e) {
			logger.error(e.getMessage(), e);
		}
		return Optional.empty();
	}

	private static String getValueToTheLeft(String location, String sourceLocation, int rulePos) {
		// From just after the last comma before the signal, or the start when there is none, up to
		// the signal; 'київська обл.' with ' обл.' at 8 gives 'Київська'. It is not bounded by the
		// previous rule's match.
		int commaPos = location.substring(0, rulePos).lastIndexOf(",");
		return sourceLocation.substring(commaPos + 1, rulePos);
	}

	private static String getValueToTheRight(String location, String sourceLocation, int rulePos, int signalLength, String[] ruleSequenceArray, Map<String, Position> check, int i) {
		// Ends at the first comma after the signal, the text end, or the next rule's position if
		// sooner; 'м. київ,вул. ...' with 'м.' at 0 finds comma 7 and returns ' Київ', trimmed
		// later. StringUtils.substring returns empty instead of throwing when the end is before
		// the start.
		int commaPos = location.indexOf(",", rulePos + signalLength);
		commaPos = commaPos == -1 ? location.length() : commaPos;
		if (i < ruleSequenceArray.length - 1) {
			if (commaPos > check.get(ruleSequenceArray[i + 1]).pos) {
				commaPos = check.get(ruleSequenceArray[i + 1]).pos;
			}
		}
		return StringUtils.substring(sourceLocation, rulePos + signalLength, commaPos);
	}

	/**
	 * Get zip code
	 * @param sourceLocation sourceLocation in origin case
	 * @return zip code
	 */
	private static String getZipCode(String sourceLocation) {
		// \d+ is greedy, so a six-digit run such as 123456 is skipped rather than split; the first
		// run of exactly five digits wins, and '' comes back when none qualifies.
		Pattern pattern = Pattern.compile("\\d+");
		Matcher matcher = pattern.matcher(sourceLocation);
		String zipCode = "";
		while (matcher.find()) {
			String digitalGroup = matcher.group();
			if (digitalGroup.length() == 5) {
				zipCode = digitalGroup;
				break;
			}
		}
		return zipCode;
	}

}
