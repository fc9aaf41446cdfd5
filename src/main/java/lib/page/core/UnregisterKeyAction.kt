package lib.page.core

/**
 * 값이 바뀐 키에 연결된 이름들을 활성 목록에서 지우고, 그 이름의 콜백들을 호출한다.
 */
class UnregisterKeyAction(private val owner: UnregisterRegistry) : Function1<KeyedValue, Unit> {
    override fun invoke(keyValue: KeyedValue) {
        val key = keyValue.key
        // Copied to a list first, so callbacks that change the registry do not disturb the loop.
        // An unknown key does nothing.
        val names = owner.namesByKey[key]?.toList()

        names?.forEach { name ->
            owner.activeNames.remove(name)
            owner.callbacksByName[name]?.forEach { callback ->
                callback.invoke()
            }
        }
    }
}
