// Stand-in for Brigadier's StringArgumentType: word() takes one plain word, string() also a "quoted phrase".
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class StringArgumentType implements ArgumentType<String> {
	private final boolean quotable;

	private StringArgumentType(boolean quotable) {
		this.quotable = quotable;
	}

	public static StringArgumentType word() {
		return new StringArgumentType(false);
	}

	public static StringArgumentType string() {
		return new StringArgumentType(true);
	}

	public static String getString(CommandContext<?> context, String name) {
		return context.getArgument(name, String.class);
	}

	/**
	 * Strips surrounding double quotes without handling the backslash escapes Brigadier unescapes.
	 */
	@Override
	public String parse(String word) throws CommandSyntaxException {
		if (quotable && word.matches("\".*\""))
			return word.substring(1, word.length() - 1);
		if (!word.matches("[0-9A-Za-z_.+-]*"))
			throw new CommandSyntaxException("Invalid characters in '" + word + "'");
		return word;
	}
}
