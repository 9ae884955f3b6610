/*
 * Collects the non-null values of fields declared directly on a class whose type can be assigned
 * to a requested type, reading them by reflection from a given instance. All three collectors use
 * the same filter, which drops fields marked with Ignore, and differ only in output: bare values,
 * name-value pairs, or a map keyed by field name. A failed read prints its stack trace and leaves
 * that field out.
 */
package code.aterstones.legend.util;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class ReflectUtil
{
	
	/**
	 * Pairs a field's name with the value read from it.
	 */
	public static class FieldEntry<T>
	{
		public T entry;
		public String key;
		
		public FieldEntry(String key, T entry){
			this.entry = entry;
			this.key = key;
		}
		
	}
	
	@SuppressWarnings("unchecked")
	public static <T> List<T> getFieldsOfType(Class<T> search, Class<?> clazz, Object obj) {
		List<T> list = new LinkedList<T>();
		
		for (Field field : clazz.getDeclaredFields()) {
			// Inherited fields are not visited, since getDeclaredFields covers only this class.
			if (search.isAssignableFrom(field.getType()) && !hasIgnore(field)) {
				try {
					T object = (T) field.get(obj);
					if (object != null) {
						list.add(object);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return list;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> List<FieldEntry<T>> getFieldEntrys(Class<T> search, Class<?> clazz, Object obj) {
		LinkedList<FieldEntry<T>> list = new LinkedList<FieldEntry<T>>();
		
		for (Field field : clazz.getDeclaredFields()) {
			if (search.isAssignableFrom(field.getType()) && !hasIgnore(field)) {
				try {
					T object = (T) field.get(obj);
					if (object != null) {
						list.add(new FieldEntry<T>(field.getName(), object));
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return list;
	}
	
	@SuppressWarnings("unchecked")
	public static <T> HashMap<String, T> getFieldsOfTypeWN(Class<T> search, Class<?> clazz, Object obj) {
		HashMap<String, T> map = new HashMap<String, T>();
		
		for (Field field : clazz.getDeclaredFields()) {
			if (search.isAssignableFrom(field.getType()) && !hasIgnore(field)) {
				try {
					T object = (T) field.get(obj);
					if (object != null) {
						map.put(field.getName(), object);
					}
				}
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		
		return map;
	}
	
	public static boolean hasIgnore(Field field) {
		return field.getAnnotation(Ignore.class) != null;
	}
	
}
