/*
 * Renders message objects of type n51 as indented protobuf-style text by reflection. appendMessage
 * scans a message's getters, keeps those that have matching setters or are list or map accessors,
 * and skips values it judges unset. appendField then writes each kept value. appendField recurses
 * for lists, map entries and nested messages, adding two spaces of indent per level, and both
 * methods append to one shared StringBuilder. Unknown fields are written last, named by their
 * field number.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class ProtoTextFormat
{
	public static final char[] SPACES = new char[80];

	static
	{
		Arrays.fill(SPACES, ' ');
	}

	public static void appendIndent(int size, StringBuilder builder)
	{
		while (size > 0)
		{
			// Writes at most 80 spaces per pass; for example, size 100 is written as 80 and then
			// 20.
			int i = Math.min(size, SPACES.length);
			builder.append(SPACES, 0, i);
			size -= i;
		}
	}

	public static void appendField(StringBuilder builder, int indent, final String fieldName, final Object fieldValue)
	{
		if (fieldValue instanceof List)
		{
			// Each element is written as a repeated field with the same name, so an empty list
			// writes nothing.
			for (final Object value : (List<?>) fieldValue)
			{
				appendField(builder, indent, fieldName, value);
			}
			return;
		}
		else if (fieldValue instanceof Map)
		{
			// Each entry comes back here as a Map.Entry and is written as a "name { key ... value
			// ... }" block.
			for (final Map.Entry<?, ?> value : ((Map<?, ?>) fieldValue).entrySet())
			{
				appendField(builder, indent, fieldName, value);
			}
			return;
		}

		builder.append('\n');
		appendIndent(indent, builder);

		String name = fieldName;
		// Converts camelCase to snake_case: "fooBar" becomes "foo_bar" and "URL" becomes "u_r_l".
		// An empty name is written as it is.
		if (!name.isEmpty())
		{
			final var str = new StringBuilder();
			str.append(Character.toLowerCase(name.charAt(0)));
			for (int i = 1; i < name.length(); ++i)
			{
				final char ch = name.charAt(i);
				if (Character.isUpperCase(ch))
				{
					str.append("_");
				}
				str.append(Character.toLowerCase(ch));
			}
			name = str.toString();
		}
		builder.append(name);
		if (fieldValue instanceof String)
		{
			builder.append(": \"");

			boolean escapeQuotes = false;
			boolean escapeSingleQuotes = false;
			boolean escapeBackSlashes = false;
			String value = (String) fieldValue;
			escaped:
			{
				for (int i = 0; i < value.length(); ++i)
				{
					final char ch = value.charAt(i);
					// Only printable ASCII (space through '~') keeps the quote-escaping path.
					if (ch >= ' ' && ch <= '~')
					{
						switch (ch)
						{
						case '\\' -> escapeBackSlashes = true;
						case '\'' -> escapeSingleQuotes = true;
						case '"' -> escapeQuotes = true;
						}
					}
					else
					{
						// Non-printable text is written as escaped UTF-8 bytes instead
						final byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
						value = NativeResultChecker.escapeBytes(bytes);
						// Leaving the labeled block skips the quote escaping, because escapeBytes
						// has already produced the final text.
						break escaped;
					}
				}

				// Backslashes are doubled first so the backslashes added for quotes are not
				// doubled again; for example, a"b\ becomes a\"b\\.
				if (escapeBackSlashes)
				{
					value = value.replace("\\", "\\\\");
				}
				if (escapeSingleQuotes)
				{
					value = value.replace("'", "\\'");
				}
				if (escapeQuotes)
				{
					value = value.replace("\"", "\\\"");
				}
			}

			builder.append(value);
			builder.append('"');
		}
		else if (fieldValue instanceof ByteString)
		{
			builder.append(": \"");
			builder.append(NativeResultChecker.escapeBytes(((ByteString) fieldValue).j()));
			builder.append('"');
		}
		else if (fieldValue instanceof n51)
		{
			builder.append(" {");
			// A nested message is written inside braces at two more spaces of indent, and the
			// closing brace is written at the outer indent.
			appendMessage((n51) fieldValue, builder, indent + 2);
			builder.append("\n");
			appendIndent(indent, builder);
			builder.append("}");
		}
		else if (fieldValue instanceof Map.Entry)
		{
			builder.append(" {");
			final var entry = ((Map.Entry<?, ?>) fieldValue);
			appendField(builder, indent + 2, "key", entry.getKey());
			appendField(builder, indent + 2, "value", entry.getValue());
			builder.append("\n");
			appendIndent(indent, builder);
			builder.append("}");
		}
		else
		{
			builder.append(": ");
			// Any other value is written through its toString after ": ".
			builder.append(fieldValue);
		}
	}

	public static void appendMessage(n51 message, StringBuilder builder, int indent)
	{
		final var fields = new HashSet<String>();
		final var booleans = new HashMap<String, Method>();
		// The TreeMap orders getters by name, so fields come out alphabetically by getter. The
		// HashSet and HashMap are used only for lookups.
		final var methods = new TreeMap<String, Method>();

		// getDeclaredMethods returns only the methods declared on the message's own class, not
		// inherited ones.
		for (final var method : message.getClass().getDeclaredMethods())
		{
			if (Modifier.isStatic(method.getModifiers()))
			{
				continue;
			}
			if (method.getName().length() < 3)
			{
				continue;
			}

			if (method.getName().startsWith("set"))
			{
				// Every non-static set* name is recorded, whatever its visibility or parameters,
				// because it is used only to confirm that a field exists.
				fields.add(method.getName());
				continue;
			}

			// Only public, parameterless has* and get* methods are kept as readers.
			if (!Modifier.isPublic(method.getModifiers()) || method.getParameterTypes().length != 0)
			{
				continue;
			}

			if (method.getName().startsWith("has"))
			{
				booleans.put(method.getName(), method);
			}
			else if (method.getName().startsWith("get"))
			{
				methods.put(method.getName(), method);
			}
		}

		for (var it = methods.entrySet().iterator(); it.hasNext();)
		{
			final var entry = it.next();

			// Example: getTagsList gives baseName "TagsList".
			final String baseName = entry.getKey().substring(3);
			if (baseName.endsWith("List") && !baseName.endsWith("OrBuilderList") && !baseName.equals("List"))
			{
				final var getMethod = entry.getValue();
				if (getMethod != null && getMethod.getReturnType().equals(List.class))
				{
					String name = baseName.substring(0, baseName.length() - 4);
					// "TagsList" is written under the name "Tags", which appendField turns into
					// "tags", one line per element. A List-named getter whose return type is not
					// List falls through to the setter check instead.
					appendField(builder, indent, name, n51.e(getMethod, message));
					continue;
				}
			}
			else if (baseName.endsWith("Map") && !baseName.equals("Map"))
			{
				final var getMethod = entry.getValue();
				// Map getters must also be public and not @Deprecated; the name drops the trailing
				// "Map".
				if (getMethod != null && getMethod.getReturnType().equals(Map.class) && !getMethod.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(getMethod.getModifiers()))
				{
					String name = baseName.substring(0, baseName.length() - 3);
					appendField(builder, indent, name, n51.e(getMethod, message));
					continue;
				}
			}

			// A getter without a matching set* method is not written.
			if (!fields.contains("set" + baseName))
			{
				continue;
			}

			// For example, getNameBytes is skipped when getName exists, so the same field is not
			// written twice.
			if (baseName.endsWith("Bytes") && methods.containsKey("get" + baseName.substring(0, baseName.length() - 5)))
			{
				continue;
			}

			final var getMethod = entry.getValue();
			final var hasMethod = booleans.get("has" + baseName);

			if (getMethod != null)
			{
				final var value = n51.e(getMethod, message);

				// Without a has-method, a field is printed only when it differs from its default
				final boolean hasValue;
				if (hasMethod == null)
				{
					if (value instanceof Boolean)
					{
						hasValue = (Boolean) value;
					}
					else if (value instanceof Integer)
					{
						hasValue = (Integer) value != 0;
					}
					else if (value instanceof Float)
					{
						// Raw bits are compared, so -0.0 counts as set and only +0.0 counts as
						// unset.
						hasValue = Float.floatToRawIntBits(((Float) value)) != Float.floatToRawIntBits(0f);
					}
					else if (value instanceof Double)
					{
						hasValue = Double.doubleToRawLongBits(((Double) value)) != Double.doubleToRawLongBits(0d);
					}
					else if (value instanceof String)
					{
						hasValue = !value.equals("");
					}
					else if (value instanceof ByteString)
					{
						hasValue = !value.equals(ByteString.g);
					}
					else if (value instanceof k0)
					{
						// A k0 value counts as set unless it is the very object that c(6) returns
						// for it.
						hasValue = value != ((n51) value).c(6);
					}
					else if (value instanceof Enum<?>)
					{
						hasValue = ((Enum<?>) value).ordinal() != 0;
					}
					else
					{
						// Any other type counts as set.
						hasValue = true;
					}
				}
				else
				{
					// When a has-method exists, its result decides, so an explicitly set default
					// value is still written.
					hasValue = (Boolean) n51.e(hasMethod, message);
				}

				if (hasValue)
				{
					appendField(builder, indent, baseName, value);
				}
			}
		}

		// Unknown fields are printed under their field number
		if (message.unknownFields != null)
		{
			for (int i = 0; i < message.unknownFields.a; ++i)
			{
				final int field = message.unknownFields.b[i];
				// The low three bits of each tag (the protobuf wire type) are dropped; for
				// example, tag 18 is written under field "2".
				appendField(builder, indent, String.valueOf(field >>> 3), message.unknownFields.c[i]);
			}
		}
	}
}
