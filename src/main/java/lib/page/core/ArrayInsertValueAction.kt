package lib.page.core

import org.json.JSONObject

// ArrayInsertValueAction 클래스는 배열 삽입 값 액션을 나타냅니다.
/**
 * 배열에 값을 삽입하는 액션.
 *
 * @param index 삽입할 위치 (표현식)
 * @param value 삽입할 값
 * @param variableName 변수 이름 (표현식)
 */
class ArrayInsertValueAction(
    val index: Expression<Long>?,
    val value: ValueExpression,
    val variableName: Expression<String>
) : JsonConvertible {

    // 클래스의 해시 코드를 캐시합니다.
    private var cachedHash: Int? = null

    /**
     * 클래스의 해시 코드를 계산합니다.
     * 캐시된 해시 코드가 없으면 새로 계산합니다.
     */
    fun computeHash(): Int {
        // 캐시된 해시 코드가 있으면 반환합니다.
        cachedHash?.let { return it }

        // 해시 코드 계산
        var h = ArrayInsertValueAction::class.hashCode()
        // The hash is the class hash plus each field's hash. A null index adds 0, and the order of
        // the fields does not change the result.
        h += index?.hashCode() ?: 0
        h += value.computeHash()
        h += variableName.hashCode()

        // 계산된 해시 코드를 캐시합니다.
        cachedHash = h
        return h
    }

    /**
     * 클래스의 내용을 JSON 객체로 변환합니다.
     */
    override fun toJson(): JSONObject {
        val json = JSONObject()
        json.putExpression("index", index)
        // Marks the JSON with the action type array_insert_value.
        json.putValue("type", "array_insert_value")
        json.put("value", value.toJson())
        json.putExpression("variable_name", variableName)
        return json
    }
}
