/*
 * Turns MOTD text into Minecraft colour codes and pads lines for centring. format runs toHex
 * first, which swaps each unescaped #RRGGBB for BungeeCord's hex colour, then colorize, which
 * translates &-codes. centerText works on its own: it estimates the visible width, skipping
 * &-codes and widening bold characters, and pads both sides by the same amount.
 */
package me.draviro.custommotd;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.md_5.bungee.api.ChatColor;

public class CustomMOTDFormatter {

	/**
	 * Matches # plus six hex digits, but the lookbehind skips a match right after a backslash, so
	 * \#FF5555 is left as typed.
	 */
	private static final Pattern pattern = Pattern.compile("(?<!\\\\)(#[a-fA-F0-9]{6})");

	public static String format(String message) {
		return colorize(toHex(message));
	}

	public static String toHex(String hex) {
		Matcher matcher = pattern.matcher(hex);
		while (matcher.find()) {
			// The matcher keeps scanning the original text, so take the match from it
			String color = matcher.group();
			// For example #FF5555 becomes §x§F§F§5§5§5§5, and every unescaped copy is replaced in
			// this one pass, so a later find of the same colour replaces nothing.
			hex = hex.replaceAll("(?<!\\\\)" + color, ChatColor.of(color) + "");
		}
		return hex;
	}

	public static String colorize(String message) {
		return ChatColor.translateAlternateColorCodes('&', message);
	}

	public static String centerText(String text, int lineLength) {
		final char[] chars = text.toCharArray();
		boolean isBold = false;
		double length = 0;
		ChatColor code = null;

		for (int i = 0; i < chars.length; i++) {
			// An & as the last character, or before a character that is no code, is counted as a
			// visible character.
			if (chars[i] == '&' && chars.length != i + 1
					&& (code = ChatColor.getByChar(chars[i + 1])) != null) {
				if (code != ChatColor.UNDERLINE
						&& code != ChatColor.ITALIC
						&& code != ChatColor.STRIKETHROUGH
						&& code != ChatColor.MAGIC) {
					// Colour and reset codes clear bold and &l sets it; the four format codes
					// excluded above keep the current state.
					isBold = chars[i + 1] == 'l';
				}
				// a code takes no width
				i += 1;
			} else {
				length += 1;
				// bold characters are slightly wider than normal ones
				length += isBold ? (chars[i] == ' ' ? 0 : 0.1555555555555556) : 0;
			}
		}

		// The loop below appends ceil(spaces) spaces: with 35 visible characters and lineLength
		// 59, spaces is 12, so 12 go on each side; a text wider than the line gets none.
		final double spaces = (lineLength - length) / 2;
		final StringBuilder builder = new StringBuilder();

		for (int i = 0; i < spaces; i++)
			builder.append(' ');

		final String copy = builder.toString();
		builder.append(text).append(copy);

		return builder.toString();
	}

}
